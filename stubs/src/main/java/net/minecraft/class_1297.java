// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    public final class_1299<?> type;
    private final class_1937 world;
    public final class_5819 field_5974;
    double x, y, z, vx, vy, vz;
    boolean onGround;
    private float fallDistance;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = new class_5819(world.random.nextLong());
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public class_2338 method_24515() { return at(x, y, z); }

    public void method_18800(double vx, double vy, double vz) { this.vx = vx; this.vy = vy; this.vz = vz; }

    public boolean method_24828() { return onGround; }
    public class_1937 method_37908() { return world; }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Only records the stack in the world's drop list; Minecraft's dropStack spawns an item entity
     * instead.
     */
    public void method_5775(class_1799 stack) { world.drops.add(stack); }

    public abstract boolean method_5805();

    public abstract boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource);

    public void method_5773() {
        walk(vx, vz);
        for (int i = 0, steps = (int) Math.ceil(Math.abs(vy)); i < steps; i++) { // steps of at most one block
            double dy = vy / steps;
            if (!free(x, y + dy, z)) {
                if (dy < 0) y = Math.floor(y + dy) + 1;
                break;
            }
            y += dy;
            if (dy < 0) fallDistance -= dy;
        }
        onGround = vy <= 0 && !free(x, y - 0.01, z);
        if (onGround) {
            method_18800(0, 0, 0);
            if (fallDistance > 0) method_5747(fallDistance, 1.0f, new class_1282(null));
            fallDistance = 0;
        }
    }

    boolean walk(double dx, double dz) {
        double oldX = x, oldZ = z;
        if (free(x + dx, y, z)) x += dx;
        if (free(x, y, z + dz)) z += dz;
        return x != oldX || z != oldZ;
    }

    /**
     * Tests the block at one point only; Minecraft collides the entity's whole bounding box.
     */
    private boolean free(double x, double y, double z) { return world.method_8320(at(x, y, z)) == class_1937.AIR; }

    private static class_2338 at(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
