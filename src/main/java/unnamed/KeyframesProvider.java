/*
 * Contract for an animatable value: its keyframe list, whether it is static, and a Lottie keyframe
 * animation built from it.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;


import java.util.List;

public interface KeyframesProvider<K, A> {
  BaseKeyframeAnimation<K, A> createAnimation();

  List<Keyframe<K>> getKeyframes();

  boolean isStatic();
}
