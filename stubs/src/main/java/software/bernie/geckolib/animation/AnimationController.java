// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib.animation;

import java.util.function.Function;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationController<T extends GeoEntity> {
    public final String name;
    private final Function<AnimationState<T>, PlayState> handler;
    private RawAnimation animation;

    /**
     * Transition ticks are unused; GeckoLib blends animations over them.
     */
    public AnimationController(T animatable, String name, int transitionTicks, Function<AnimationState<T>, PlayState> handler) {
        this.name = name;
        this.handler = handler;
    }

    public void setAnimation(RawAnimation animation) { this.animation = animation; }

    public RawAnimation play(boolean moving) { handler.apply(new AnimationState<>(this, moving)); return animation; }
}
