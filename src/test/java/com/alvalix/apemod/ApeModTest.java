/*
 * Loads the mod's entry points once, then for each ape builds a fresh flat world with a five-log
 * tree and ticks it. Each check hits, damages or renders the ape and compares its position,
 * climbing flag, health, drops, goals or animations with fixed values. Helpers act on the world
 * field set by the latest ape call. They share one static renderer that remembers each ape's last
 * rendered x and z.
 */
package com.alvalix.apemod;

import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

class ApeModTest {
    /**
     * Since it remembers each ape's last x and z, a new ape's first render counts as not moving.
     */
    static class_897<class_1297> renderer;
    class_1937 world;

    @BeforeAll
    static void loadTheMod() throws Exception {
        load();
        renderer = EntityRendererRegistry.create(ApeMod.APE);
    }

    /**
     * The ape starts at x and z 0.5, the centre of block 0, 0, in a world seeded with 1.
     */
    class_1308 ape(int trunkX, double y) { // in a world with a trunk of 5 logs at trunkX, 0
        world = world(1, trunkX, 5);
        return ((class_1826) item("ape_spawn_egg")).spawn(world, 0.5, y, 0.5);
    }

    void place(class_2248 block, int x, int z) {
        // Row y 1 sits on the dirt floor, in the layer where the ape walks and collides.
        world.setBlockState(new class_2338(x, 1, z), new class_2680(block));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    void hit(class_1308 ape, double attackerX, double attackerZ) {
        ape.method_5643(new class_1282(class_1657.TYPE.spawn(world, attackerX, 1, attackerZ)), 1.0f);
    }

    static String plays(class_1308 ape) {
        return renderer.render(ape).get("controller");
    }

    @Test
    void loadRegistersTheApeItemsAndAttributes() {
        class_1299<?> type = class_7923.field_41177.get(class_2960.method_60655("apemod", "ape"));
        var attributes = FabricDefaultAttributeRegistry.get(type);
        assertEquals(List.of(class_1311.field_6294, 1.0f, 1.8f, 20.0, 0.3, 4.0), List.of(type.group, type.width, type.height,
                attributes.get(class_5134.field_23716), attributes.get(class_5134.field_23719), attributes.get(class_5134.field_23721)));
        assertEquals("[apemod:ape_spawn_egg, apemod:ape_claw, apemod:primal_axe]", class_7923.field_41178.keySet().toString());
    }

    @Test
    void clientRendersTheApeFromItsAssets() {
        assertEquals("animation.ape.idle", plays(ape(6, 1)));
    }

    @Test
    void spawnEggMakesAnApeWithHealthAndGoals() {
        var ape = ape(6, 1);
        var look = (class_1361) ape.field_6201.get(4).get(0);
        assertEquals(List.of(ape, 20.0f, "[0, 4, 5]", class_1657.class, 8.0f),
                List.of(world.entities.get(0), ape.getHealth(), ape.field_6201.keySet().toString(), look.targetType, look.range));
    }

    @Test
    void seeksTheNearestLogPast2BlocksEvery41Ticks() {
        var ape = ape(40, 1);
        place(LOG, 2, 0); // within 2 blocks
        place(LOG, 0, -5);
        place(LOG, -7, 0);
        tick(11); // a scan, then 10 steps of 0.3
        // Log 2, 0 is within 2 blocks and is skipped, and 0, −5 beats −7, 0 and the trunk, so ten
        // steps of 0.3 take z from 0.5 to −2.5.
        assertEquals("0.50 1.00 -2.50, climbing false", state(ape));
        ape = ape(40, 1);
        tick(1);
        place(LOG, 0, 12);
        // A log placed after the first tick is expected to go unseen until a later scan, so after
        // 40 ticks the ape is still not climbing.
        tick(40);
        assertFalse(ape.method_6101());
        tick(160);
        assertTrue(ape.method_6101());
    }

    @Test
    void climbsBreaksLeavesHoldsAndJumpsOff() {
        var ape = ape(1, 1);
        long leaves = world.count(LEAVES);
        tick(2);
        assertEquals("0.65 1.25 0.50, climbing true", state(ape));
        tick(15);
        assertTrue(world.count(LEAVES) < leaves);
        for (int t = 0; ape.method_6101(); t++) {
            assertEquals("0.95 5.00 0.50, climbing true", state(ape));
            assertTrue(t < 400, "never jumps off");
            world.tick();
        }
    }

    @Test
    void fleesFor120Ticks() {
        var ape = ape(1, 1);
        place(DIRT, -1, 0); // a wall
        hit(ape, 4.5, 0.5);
        tick(120); // one step of 0.42 to the wall
        // 0.5 − 0.42 = 0.08, and a further step would enter the dirt at block x −1, so the ape
        // stays there until the flight ends.
        assertEquals("0.08 1.00 0.50, climbing false", state(ape));
        tick(1);
        assertTrue(ape.method_6101());
    }

    @Test
    void takesNoFallDamage() {
        var ape = ape(40, 12);
        var player = class_1657.TYPE.spawn(world, 3.5, 12, 3.5);
        // Falling from y 12, the fall counter reaches 0.08 × 136 = 10.88 by tick 16, and the
        // landing tick snaps y to 1 without adding to it, so the player takes ceil(10.88 − 3) = 8.
        tick(30);
        assertEquals(List.of(20.0f, 12.0f), List.of(ape.getHealth(), player.getHealth()));
    }

    @Test
    void dropsOneToThreeClaws() {
        ape(6, 1).method_5643(new class_1282(null), 20.0f);
        var claws = world.drops.get(0);
        assertEquals(List.of(1, ApeMod.APE_CLAW), List.of(world.drops.size(), claws.item()));
        assertTrue(claws.count() >= 1 && claws.count() <= 3);
    }

    @Test
    void walkPlaysWhileClimbingFleeingOrMovingIdleWhileStanding() {
        var ape = ape(6, 1);
        assertEquals("animation.ape.idle", plays(ape));
        tick(5);
        assertEquals("animation.ape.walk", plays(ape));
        tick(25);
        // Renders once so the next call sees no movement.
        plays(ape);
        assertEquals("animation.ape.walk true", plays(ape) + " " + ape.method_6101()); // climbs, not moved since
        ape = ape(40, 1);
        hit(ape, 4.5, 0.5);
        assertEquals("animation.ape.walk", plays(ape)); // flees, not moved yet
    }

    @Test
    void primalAxeSpeedsAndDurability() {
        var axe = new class_1799(ApeMod.PRIMAL_AXE, 1);
        assertEquals(List.of(100.0f, 100.0f, 1.0f, 500), List.of(axe.getMiningSpeed(new class_2680(LOG)),
                axe.getMiningSpeed(new class_2680(LEAVES)), axe.getMiningSpeed(new class_2680(DIRT)),
                axe.item().settings.maxDamage));
    }

    @Test
    void noFlightWithoutAttackerAndPushOffTheTree() {
        var ape = ape(-1, 1);
        tick(5);
        ape.method_5643(new class_1282(null), 1.0f);
        tick(11);
        assertEquals("0.05 4.75 0.50, climbing true", state(ape));
        // The attacker is 3 blocks off in x and 4 in z, so the push points along 0.6, 0.8.
        hit(ape, 0.05 - 3, 0.5 - 4);
        tick(1); // by (0.42, 0.5, 0.56), less 0.08 of gravity
        // 0.05 + 0.42 = 0.47, 4.75 + 0.5 − 0.08 = 5.17 and 0.5 + 0.56 = 1.06.
        assertEquals("0.47 5.17 1.06, climbing false", state(ape));
    }
}
