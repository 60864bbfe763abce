// Stand-in for GeckoLib's GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import java.io.*;
import java.util.*;

import com.google.gson.JsonParser;

import net.minecraft.*;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> {
    private final GeoModel<T> model;
    private final Map<T, List<Double>> lastPositions = new HashMap<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) { this.model = model; }

    @Override
    public Map<String, String> render(T entity) {
        read(model.getModelResource(entity));
        read(model.getTextureResource(entity));
        class_2960 file = model.getAnimationResource(entity);
        Set<String> animations = JsonParser.parseString(read(file)).getAsJsonObject().getAsJsonObject("animations").keySet();
        List<Double> position = List.of(entity.method_23317(), entity.method_23321());
        List<Double> last = lastPositions.put(entity, position);
        Map<String, String> playing = new HashMap<>();
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().controllers) {
            // Moving means x or z changed since the last render; GeckoLib reads the entity's limb
            // swing instead.
            List<String> names = controller.play(last != null && !last.equals(position));
            if (!animations.containsAll(names)) throw new IllegalStateException(file + " lacks one of " + names);
            playing.put(controller.name, String.join(", ", names));
        }
        return playing;
    }

    private static String read(class_2960 id) {
        try (InputStream in = GeoEntityRenderer.class.getResourceAsStream("/assets/" + id.namespace() + "/" + id.path())) {
            return new String(Objects.requireNonNull(in, "missing resource " + id).readAllBytes());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
