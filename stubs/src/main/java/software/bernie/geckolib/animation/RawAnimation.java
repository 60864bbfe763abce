// Stand-in for GeckoLib's RawAnimation.
package software.bernie.geckolib.animation;

import java.util.ArrayList;

public class RawAnimation extends ArrayList<String> {
    public static RawAnimation begin() { return new RawAnimation(); }

    /**
     * Loop type ignored here.
     */
    public RawAnimation then(String name, Animation.LoopType loopType) { add(name); return this; }
}
