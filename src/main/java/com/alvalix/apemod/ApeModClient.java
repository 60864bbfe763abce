/*
 * Binds the APE entity type to ApeRenderer on the client, so each ape is drawn through GeckoLib
 * with ApeModel.
 */
package com.alvalix.apemod;

import com.alvalix.apemod.client.ApeRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class ApeModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ApeMod.APE, ApeRenderer::new);
    }
}
