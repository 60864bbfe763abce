/*
 * Implements a GeckoLib-animated mob whose behaviour lives in method_5773, which acts after the
 * super call only when the world's field_9236 is false, and runs one mode per call in fixed
 * priority. A positive fleeTicks, set by method_5643 when a hit has a source entity, makes it run
 * from attacker. Otherwise, standing beside a log makes it climb and clear leaves. Otherwise it
 * searches for a tree on a cooldown and paths to it, or wanders at random. The fields
 * isClimbingTree and fleeTicks also drive method_6101 and the animation predicate.
 */
package com.alvalix.apemod.entity;

import com.alvalix.apemod.ApeMod;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ApeEntity extends class_1314 implements GeoEntity {
    /**
     * GeckoLib's per-entity animation state, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Log position chosen by findNearbyLog, where null means no target; the flee, hit and jump-off
     * paths clear it, so a stale tree is not chased.
     */
    private class_2338 targetTree = null;
    /**
     * Calls left before the next findNearbyLog scan. It is reset to 40, so a scan runs once every
     * 41 calls that reach the search step; fleeing and climbing return earlier and freeze it.
     */
    private int searchCooldown = 0;
    /**
     * Set on every call where the log-adjacent branch runs and cleared on any call that reaches
     * the search step; it is read by method_6101, the predicate and method_5643.
     */
    private boolean isClimbingTree = false;

    /**
     * Entity behind the last hit that counted. It is set together with fleeTicks in method_5643
     * and dropped when fleeTicks reaches 0.
     */
    private class_1297 attacker = null;
    private int fleeTicks = 0;

    public ApeEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Attribute builder that ApeMod.onInitialize pairs with APE: it starts from
     * class_1308.method_26828() and overrides four attributes with 20.0, 0.3, 4.0 and 0.0.
     */
    public static class_5132.class_5133 createApeAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_49077, 0.0);
    }

    @Override
    protected void method_5959() {
        // Three goals go in at priorities 0, 4 and 5, and class_1361 gets class_1657.class and
        // 8.0f; the tree and flee behaviour is not a goal and lives in method_5773.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean damaged = super.method_5643(source, amount);
        // Reacts only when the super call returns true, field_9236 is false and the source has a
        // method_5529 entity; a repeat hit replaces attacker and restarts the 120-call countdown.
        if (damaged && !method_37908().field_9236 && source.method_5529() != null) {
            this.attacker = source.method_5529();
            this.fleeTicks = 120;
            // A hit while climbing pushes the ape away from the attacker horizontally: with dx 3
            // and dz 4, dist is 5 and the velocity becomes (0.42, 0.5, 0.56). When dist is 0 the
            // division is skipped and only the 0.5 upward part remains.
            if (this.isClimbingTree) {
                double dx = this.method_23317() - attacker.method_23317();
                double dz = this.method_23321() - attacker.method_23321();
                double dist = Math.sqrt(dx * dx + dz * dz);
                if (dist > 0) { dx /= dist; dz /= dist; }
                this.method_18800(dx * 0.7, 0.5, dz * 0.7);
                this.isClimbingTree = false;
                this.targetTree = null;
            }
        }
        return damaged;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The super call runs on both sides, but everything below changes state only when
        // field_9236 is false.
        if (method_37908().field_9236) return;

        class_2338 pos = this.method_24515();

        // Fleeing overrides all other behaviour
        if (this.fleeTicks > 0) {
            // The decrement comes before the zero check, so a count of 120 gives exactly 120 flee
            // calls, and this branch returns before climbing or searching.
            this.fleeTicks--;
            // A new path is requested only while attacker.method_5805() and this.method_24828()
            // are both true. The goal is 20 units straight away from the attacker: dx 3 and dz 4
            // give the unit vector (0.6, 0.8) and an offset of (12, 16) at speed 1.4.
            if (this.attacker != null && this.attacker.method_5805() && this.method_24828()) {
                double dx = this.method_23317() - attacker.method_23317();
                double dz = this.method_23321() - attacker.method_23321();
                double dist = Math.sqrt(dx * dx + dz * dz);
                if (dist > 0) { dx /= dist; dz /= dist; }
                this.method_5942().method_6337(
                    this.method_23317() + dx * 20, this.method_23318(), this.method_23321() + dz * 20, 1.4);
            }
            // On the last flee call attacker and targetTree are cleared, so the ape does not
            // resume its old tree.
            if (this.fleeTicks == 0) {
                this.attacker = null;
                this.targetTree = null;
            }
            return;
        }

        // Climb when standing next to a log
        if (isNextToLog(pos)) {
            isClimbingTree = true;
            this.method_5942().method_6340();
            breakLeavesAround(pos);

            // Move up toward a log above
            if (hasLogAbove(pos)) {
                class_2338 logAbove = getLogAbove(pos);
                if (logAbove != null) {
                    double dx = logAbove.method_10263() + 0.5 - this.method_23317();
                    double dz = logAbove.method_10260() + 0.5 - this.method_23321();
                    double dist = Math.sqrt(dx * dx + dz * dz);
                    double moveX = 0.0, moveZ = 0.0;
                    // Steers toward the log's block centre at horizontal speed 0.15 while rising
                    // at 0.25: with dx 0.3 and dz 0.4 (dist 0.5), the velocity is (0.09, 0.25,
                    // 0.12). Within 0.1 of the centre only the vertical part is applied, which
                    // avoids dividing by a tiny distance.
                    if (dist > 0.1) {
                        moveX = (dx / dist) * 0.15;
                        moveZ = (dz / dist) * 0.15;
                    }
                    this.method_18800(moveX, 0.25, moveZ);
                } else {
                    this.method_18800(0, 0.25, 0);
                }
            } else {
                // No log above — stay at the crown, occasionally jump off
                this.method_18800(0, 0, 0);
                // Jumps off when method_43048(80) returns 0 or 1. It launches at horizontal speed
                // 0.6 toward an angle from method_43058 scaled to a full turn, then clears the
                // climb state so the next call does not climb again at once.
                if (this.field_5974.method_43048(80) < 2) {
                    // Jump off
                    double angle = this.field_5974.method_43058() * Math.PI * 2;
                    this.method_18800(Math.cos(angle) * 0.6, 0.5, Math.sin(angle) * 0.6);
                    this.isClimbingTree = false;
                    this.targetTree = null;
                }
            }
            return;
        }

        // Reaching this line means no log is adjacent, so the climb flag drops for method_6101 and
        // the predicate.
        isClimbingTree = false;

        // Periodically search for a nearby tree
        if (this.searchCooldown > 0) {
            this.searchCooldown--;
        } else {
            // The scan overwrites targetTree even with null, so a tree that is gone, or that now
            // sits inside the excluded radius, is dropped.
            this.targetTree = findNearbyLog();
            this.searchCooldown = 40;
        }

        // Navigate to tree
        if (this.targetTree != null) {
            // The ape's own Y is used in place of the log's, so only horizontal distance is
            // compared with 2.5, and a new path is requested only when the navigator's method_6357
            // returns true.
            double distSq = this.method_5649(
                this.targetTree.method_10263() + 0.5, this.method_23318(), this.targetTree.method_10260() + 0.5);
            if (distSq > 2.5 && this.method_5942().method_6357()) {
                this.method_5942().method_6337(
                    this.targetTree.method_10263() + 0.5,
                    this.targetTree.method_10264(),
                    this.targetTree.method_10260() + 0.5,
                    1.0);
            }
        } else if (this.method_5942().method_6357() && this.field_5974.method_43048(60) == 0) {
            double x = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 16;
            double z = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 16;
            this.method_5942().method_6337(x, this.method_23318(), z, 0.8);
        }
    }

    private boolean isNextToLog(class_2338 pos) {
        // Makes eight isLogBlock checks, on the four neighbours of pos and the same four around
        // pos.method_10074(); the first match returns true.
        return isLogBlock(pos.method_10078()) || isLogBlock(pos.method_10067()) ||
               isLogBlock(pos.method_10072()) || isLogBlock(pos.method_10095()) ||
               isLogBlock(pos.method_10074().method_10078()) || isLogBlock(pos.method_10074().method_10067()) ||
               isLogBlock(pos.method_10074().method_10072()) || isLogBlock(pos.method_10074().method_10095());
    }

    private boolean hasLogAbove(class_2338 pos) {
        return getLogAbove(pos) != null;
    }

    private class_2338 getLogAbove(class_2338 pos) {
        // Scans a 3 by 3 column one to three blocks up, 27 positions in y, then x, then z order,
        // so the lowest layer with a log wins; returns null when there is none.
        for (int y = 1; y <= 3; y++) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 above = pos.method_10069(x, y, z);
                    if (isLogBlock(above)) return above;
                }
            }
        }
        return null;
    }

    private class_2338 findNearbyLog() {
        class_2338 myPos = this.method_24515();
        class_2338 best = null;
        double bestDistSq = Double.MAX_VALUE;
        int range = 16;

        // Checks a 33 by 33 area from 2 below to 6 above the ape, 9801 isLogBlock lookups per
        // search, and runs only when searchCooldown is 0.
        for (int x = -range; x <= range; x++) {
            for (int z = -range; z <= range; z++) {
                for (int y = -2; y <= 6; y++) {
                    class_2338 check = myPos.method_10069(x, y, z);
                    if (isLogBlock(check)) {
                        double distSq = myPos.method_10262(check);
                        // Logs whose method_10262 value is 4.0 or less are never chosen; the
                        // strict less-than keeps the first log found among equal distances, in x,
                        // z, y loop order.
                        if (distSq > 4.0 && distSq < bestDistSq) {
                            bestDistSq = distSq;
                            best = check;
                        }
                    }
                }
            }
        }
        return best;
    }

    private boolean isLogBlock(class_2338 pos) {
        // A block counts as a log only when its state carries the class_3481.field_15475 tag, and
        // every tree decision above goes through this single test.
        return this.method_37908().method_8320(pos).method_26164(class_3481.field_15475);
    }

    private void breakLeavesAround(class_2338 pos) {
        // Covers a 3 by 3 by 3 box from pos up two levels; each block that is a class_2397
        // instance or has the field_15503 tag goes through method_8651 with true and this entity.
        for (int x = -1; x <= 1; x++) {
            for (int y = 0; y <= 2; y++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 check = pos.method_10069(x, y, z);
                    class_2680 state = this.method_37908().method_8320(check);
                    if (state.method_26204() instanceof class_2397 || state.method_26164(class_3481.field_15503)) {
                        this.method_37908().method_8651(check, true, this);
                    }
                }
            }
        }
    }

    @Override
    public boolean method_6101() {
        // True only between a call that ran the log-adjacent branch and a later call that clears
        // the flag.
        return this.isClimbingTree;
    }

    // No fall damage
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    /**
     * Returns 0 for every fall and pairs with method_5747 above, which always returns false.
     */
    @Override
    protected int method_23329(float fallDistance, float damageMultiplier) {
        return 0;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller named controller, with transition time 10 and predicate as its state
        // handler.
        controllers.add(new AnimationController<>(this, "controller", 10, this::predicate));
    }

    private PlayState predicate(AnimationState<ApeEntity> state) {
        // Climbing and fleeing always play the looping walk animation, even while standing still,
        // so these checks come before the isMoving test.
        if (this.isClimbingTree || this.fleeTicks > 0) {
            state.getController().setAnimation(
                RawAnimation.begin().then("animation.ape.walk", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        if (state.isMoving()) {
            state.getController().setAnimation(
                RawAnimation.begin().then("animation.ape.walk", Animation.LoopType.LOOP));
        } else {
            state.getController().setAnimation(
                RawAnimation.begin().then("animation.ape.idle", Animation.LoopType.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected void method_16077(class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(damageSource, causedByPlayer);
        if (!this.method_37908().field_9236) {
            // The claws are an extra drop after the super drops, made only when field_9236 is
            // false; count is 1 plus method_43048(3), giving 1 to 3 claws when that returns 0, 1
            // or 2.
            int count = 1 + this.field_5974.method_43048(3);
            class_1799 claws = new class_1799(ApeMod.APE_CLAW, count);
            this.method_5775(claws);
        }
    }

}
