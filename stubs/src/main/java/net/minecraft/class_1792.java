// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    public static class class_1793 extends HashMap<class_9331<?>, Object> { // the components
        public int maxDamage;

        /**
         * A field here, not a component as in Minecraft.
         */
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }

        public <T> class_1793 method_57349(class_9331<T> type, T value) { put(type, value); return this; }
    }
}
