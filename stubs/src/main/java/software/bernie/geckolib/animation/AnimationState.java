// Stand-in for GeckoLib's AnimationState.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoEntity;

/**
 * Carries no timing.
 */
public record AnimationState<T extends GeoEntity>(AnimationController<T> getController, boolean isMoving) {}
