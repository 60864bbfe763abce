/*
 * Draws apes through GeckoLib's GeoEntityRenderer, giving each renderer instance its own new
 * ApeModel.
 */
package com.alvalix.apemod.client;

import com.alvalix.apemod.entity.ApeEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ApeRenderer extends GeoEntityRenderer<ApeEntity> {
    public ApeRenderer(class_5617.class_5618 ctx) {
        super(ctx, new ApeModel());
    }
}
