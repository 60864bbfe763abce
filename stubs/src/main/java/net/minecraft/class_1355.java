// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.*;

public class class_1355 extends TreeMap<Integer, List<class_1352>> {
    /**
     * Goals are stored but never run, unlike in Minecraft.
     */
    public void method_6277(int priority, class_1352 goal) { computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }
}
