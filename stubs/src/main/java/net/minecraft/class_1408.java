// Stand-in for Minecraft's EntityNavigation.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private boolean moving;
    private double targetX, targetZ, speed;

    class_1408(class_1308 mob) { this.mob = mob; }

    public void method_6337(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetZ = z;
        this.speed = speed;
        this.moving = true;
    }

    public void method_6340() { moving = false; }
    public boolean method_6357() { return !moving; }

    /**
     * Heads straight at the target and ignores y; Minecraft follows a computed path.
     */
    void tick() {
        if (!moving || !mob.onGround) return;
        double dx = targetX - mob.x, dz = targetZ - mob.z;
        double dist = Math.sqrt(dx * dx + dz * dz);
        double step = speed * mob.attribute(class_5134.field_23719), scale = Math.min(1, step / dist);
        moving = mob.walk(dx * scale, dz * scale) && dist > step; // idle once arrived or blocked
    }
}
