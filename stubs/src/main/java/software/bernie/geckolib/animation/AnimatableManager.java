// Stand-in for GeckoLib's AnimatableManager.
package software.bernie.geckolib.animation;

import java.util.ArrayList;

public class AnimatableManager {
    /**
     * Plain list here.
     */
    public static class ControllerRegistrar extends ArrayList<AnimationController<?>> {
    }
}
