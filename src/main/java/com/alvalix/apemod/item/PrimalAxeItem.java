/*
 * Configures settings with a value of 500 and a component built by a static helper, then passes
 * them to the superclass.
 */
package com.alvalix.apemod.item;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_3481;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

public class PrimalAxeItem extends class_1792 {
    public PrimalAxeItem(class_1792.class_1793 settings) {
        // Each constructor call passes the settings through the chain and builds a new component,
        // so instances never share one component object.
        super(settings.method_7895(500).method_57349(class_9334.field_50077, createToolComponent()));
    }

    private static class_9424 createToolComponent() {
        // List.of makes the two entries immutable; each pairs a tag with 100.0f, followed by the
        // fixed 1.0f and 1.
        return new class_9424(
                List.of(
                        class_9424.class_9425.method_58428(class_3481.field_15475, 100.0f),
                        class_9424.class_9425.method_58428(class_3481.field_15503, 100.0f)
                ),
                1.0f,
                1
        );
    }
}
