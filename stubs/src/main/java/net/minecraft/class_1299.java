// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    BiFunction<class_1299<T>, class_1937, T> factory;
    public class_1311 group;
    public float width, height;

    public T spawn(class_1937 world, double x, double y, double z) {
        T entity = factory.apply(this, world);
        entity.x = x;
        entity.y = y;
        entity.z = z;
        world.entities.add(entity);
        return entity;
    }

    public static class class_1300<T extends class_1297> extends class_1299<T> {
        public static <T extends class_1297> class_1300<T> method_5903(BiFunction<class_1299<T>, class_1937, T> factory, class_1311 group) {
            class_1300<T> builder = new class_1300<>();
            builder.factory = factory;
            builder.group = group;
            return builder;
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Returns this builder and ignores the name; Minecraft's build makes a separate
         * EntityType.
         */
        public class_1299<T> method_5905(String name) { return this; }
    }
}
