// Stand-in for Fabric Loader and a Minecraft server and client: loads the mod from fabric.mod.json and runs its jobs.
package host;

import java.io.InputStreamReader;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

public class ExampleHost {
    public static final class_2248 DIRT = new class_2248(), LOG = new class_2248(class_3481.field_15475);
    public static final class_2248 LEAVES = new class_2397(class_3481.field_15503);

    public static void main(String[] args) throws Exception {
        long[] settings = {6, 5, 300, 1}; // trunk distance, trunk height, ticks, seed
        for (int i = 0; i < args.length; i++) settings[i] = Long.parseLong(args[i]);
        load();
        System.out.println("entity types " + class_7923.field_41177.keySet() + ", items " + class_7923.field_41178.keySet());
        class_1937 world = world(settings[3], (int) settings[0], (int) settings[1]);
        class_1657 player = class_1657.TYPE.spawn(world, settings[0] + 3.5, 1, 3.5);
        class_1308 ape = ((class_1826) item("ape_spawn_egg")).spawn(world, 0.5, 1, 0.5);
        run(world, ape, (int) settings[2]);
        System.out.println("the player hits the ape");
        ape.method_5643(new class_1282(player), 1.0f);
        run(world, ape, 130);
        while (ape.method_5805()) ape.method_5643(new class_1282(player), 4.0f);
        class_1799 drop = world.drops.get(0);
        System.out.println("the ape died and dropped " + drop.count() + (drop.item() == item("ape_claw") ? " ape claw(s)" : " other item(s)"));
        class_1799 axe = new class_1799(item("primal_axe"), 1);
        System.out.printf("primal axe: speed %.1f on logs, %.1f on leaves, %.1f on dirt, durability %d%n", axe.getMiningSpeed(new class_2680(LOG)),
                axe.getMiningSpeed(new class_2680(LEAVES)), axe.getMiningSpeed(new class_2680(DIRT)), axe.item().settings.maxDamage);
    }

    public static void load() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Any entry here must be a plain class name, and a missing main or client list fails;
        // Fabric Loader also accepts entry objects with an adapter and treats absent lists as
        // empty.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static class_1937 world(long seed, int distance, int height) {
        class_1937 world = new class_1937(seed);
        for (int x = -64; x <= 64; x++) {
            for (int z = -64; z <= 64; z++) world.setBlockState(new class_2338(x, 0, z), new class_2680(DIRT));
        }
        for (int y = 1; y <= height; y++) world.setBlockState(new class_2338(distance, y, 0), new class_2680(LOG));
        for (int i = 0; i < 75; i++) { // a crown of leaves, 5 by 3 by 5 blocks, around the top log
            class_2338 pos = new class_2338(distance + i % 5 - 2, height + i / 25 - 1, i / 5 % 5 - 2);
            if (world.method_8320(pos) == class_1937.AIR) world.setBlockState(pos, new class_2680(LEAVES));
        }
        return world;
    }

    public static class_1792 item(String path) {
        return class_7923.field_41178.get(class_2960.method_60655("apemod", path));
    }

    public static String state(class_1308 ape) {
        return String.format("%.2f %.2f %.2f, climbing %b", ape.method_23317(), ape.method_23318(), ape.method_23321(), ape.method_6101());
    }

    private static void run(class_1937 world, class_1308 ape, int ticks) {
        class_897<class_1297> renderer = EntityRendererRegistry.create(ape.type);
        for (int t = 1; t <= ticks; t++) {
            world.tick();
            if (t % 10 == 0) {
                System.out.printf("tick %3d: ape at %s, health %.0f, leaves %d, plays %s%n", t, state(ape), ape.getHealth(),
                        world.count(LEAVES), renderer.render(ape));
            }
        }
    }
}
