// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public static final class_2680 AIR = new class_2680(new class_2248());
    public final boolean field_9236 = false; // a server world
    final class_5819 random;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(long seed) { this.random = new class_5819(seed); }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }
    public void setBlockState(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
    /**
     * No loot even when drop is true, unlike Minecraft's breakBlock.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) { return blocks.remove(pos) != null; }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_5805()) entity.method_5773();
        }
    }

    public long count(class_2248 block) {
        return blocks.values().stream().filter(state -> state.method_26204() == block).count();
    }
}
