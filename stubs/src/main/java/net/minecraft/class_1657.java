// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE = class_1299.class_1300.method_5903(class_1657::new, class_1311.MISC).method_5905("player");

    static {
        // Registers player attributes through Fabric's registry, unlike Minecraft.
        FabricDefaultAttributeRegistry.register(TYPE, new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0));
    }

    public class_1657(class_1299<class_1657> type, class_1937 world) { super(type, world); }
}
