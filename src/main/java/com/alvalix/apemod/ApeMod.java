/*
 * Registers the ape entity type and three items when the class loads, through static final fields
 * that each call class_2378.method_10230 with an apemod identifier. onInitialize then pairs APE
 * with the attribute builder from ApeEntity. ApeModClient, ApeModel and ApeEntity read MOD_ID, APE
 * or APE_CLAW from here.
 */
package com.alvalix.apemod;

import com.alvalix.apemod.entity.ApeEntity;
import com.alvalix.apemod.item.PrimalAxeItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ApeMod implements ModInitializer {
    public static final String MOD_ID = "apemod";

    public static final class_1299<ApeEntity> APE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "ape"),
            class_1299.class_1300.method_5903(ApeEntity::new, class_1311.field_6294)
                    .method_17687(1.0f, 1.8f)
                    .method_5905("ape")
    );

    /**
     * Static fields initialise in declaration order, so APE is already registered when the egg is
     * built from it; moving APE below this field would pass null.
     */
    public static final class_1792 APE_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "ape_spawn_egg"),
            new class_1826(APE, 0x5C4033, 0xFFD700, new class_1792.class_1793())
    );

    public static final class_1792 APE_CLAW = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "ape_claw"),
            new class_1792(new class_1792.class_1793())
    );

    public static final class_1792 PRIMAL_AXE = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "primal_axe"),
            new PrimalAxeItem(new class_1792.class_1793())
    );

    @Override
    public void onInitialize() {
        FabricDefaultAttributeRegistry.register(APE, ApeEntity.createApeAttributes());
    }
}
