// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final class_5132.class_5133 attributes;
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = FabricDefaultAttributeRegistry.get(type); // none registered: fails below, as in the game
        this.health = (float) attribute(class_5134.field_23716);
    }

    double attribute(class_1320 attribute) { return attributes.get(attribute); }
    public float getHealth() { return health; }

    @Override
    public boolean method_5805() { return health > 0; }

    /**
     * Always false; Minecraft's is true inside climbable blocks.
     */
    public boolean method_6101() { return false; }

    @Override
    public void method_5773() {
        if (!onGround && !method_6101()) vy -= 0.08;
        super.method_5773();
    }

    /**
     * No hurt cooldown or armor here, unlike Minecraft: every hit lands in full.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) return false;
        health = Math.max(0, health - amount);
        if (health == 0) method_16077(source, source.method_5529() instanceof class_1657);
        return true;
    }

    protected void method_16077(class_1282 damageSource, boolean causedByPlayer) {}

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        int damage = method_23329(fallDistance, damageMultiplier);
        return damage > 0 && method_5643(damageSource, damage);
    }

    protected int method_23329(float fallDistance, float damageMultiplier) {
        return (int) Math.ceil((fallDistance - 3) * damageMultiplier);
    }
}
