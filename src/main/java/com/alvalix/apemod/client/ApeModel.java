/*
 * Tells GeckoLib where the ape's geometry, texture and animation files sit under the apemod
 * namespace. Each getter ignores its entity argument, so all apes share one set. The animation
 * file must define the walk and idle names the predicate in ApeEntity requests.
 */
package com.alvalix.apemod.client;

import com.alvalix.apemod.ApeMod;
import com.alvalix.apemod.entity.ApeEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ApeModel extends GeoModel<ApeEntity> {
    @Override
    public class_2960 getModelResource(ApeEntity entity) {
        return class_2960.method_60655(ApeMod.MOD_ID, "geo/ape.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ApeEntity entity) {
        return class_2960.method_60655(ApeMod.MOD_ID, "textures/entity/ape.png");
    }

    @Override
    public class_2960 getAnimationResource(ApeEntity entity) {
        return class_2960.method_60655(ApeMod.MOD_ID, "animations/ape.animation.json");
    }
}
