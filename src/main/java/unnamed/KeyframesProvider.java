package unnamed;

import java.util.List;

public interface KeyframesProvider<K, A> {
  KeyframeAnimation<K, A> createAnimation();

  List<Keyframe<K>> getKeyframes();

  boolean isStatic();
}
