/*
 * Holds point keyframes and turns them into a PointAnimation, so each createAnimation call yields
 * a new animation over the same keyframe list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeProvider extends KeyframeValueBase {

   @Override
   public final ValueAnimationBase<PointF, PointF> createAnimation() {
      return new PointAnimation((List) this.keyframes);
   }

   public PointKeyframeProvider(List keyframes) {
      super(keyframes);
   }
}
