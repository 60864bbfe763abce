// Stand-in for GeckoLib's Animation.
package software.bernie.geckolib.animation;

public interface Animation {
    enum LoopType { LOOP }
}
