// Stand-in for Minecraft's LeavesBlock.
package net.minecraft;

public class class_2397 extends class_2248 {
    public class_2397(class_6862<?>... tags) { super(tags); }
}
