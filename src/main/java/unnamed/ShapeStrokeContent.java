/*
 * Immutable bundle of stroke settings: a name, gradient type, color and width sources, dash
 * animations and dash list, line cap and join, miter limit and a hidden flag. createContent hands
 * this bundle as the model to a new StrokeContent for a given view and layer.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ShapeStrokeContent implements ContentModel {
  public final String name;
  public final GradientType transform;
  public final AnimatableGradientColor opacity;
  public final AnimatableInteger color;
  public final PointKeyframeProvider widthAnimation;
  public final PointKeyframeProvider dashAnimation;
  public final AnimatableVector offsetAnimation;
  public final ShapeStroke.LineCapType capType;
  public final ShapeStroke.LineJoinType joinType;
  public final float miterLimit;
  public final ArrayList dashes;
  /**
   * Only dashOffset is marked nullable; no field is null-checked in this class.
   */
  @Nullable
  public final AnimatableVector dashOffset;
  public final boolean hidden;

  public ShapeStrokeContent(String name, GradientType transform, AnimatableGradientColor opacity, AnimatableInteger color, PointKeyframeProvider widthAnimation, PointKeyframeProvider dashAnimation, AnimatableVector offsetAnimation, ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit, ArrayList dashes, @Nullable AnimatableVector dashOffset, boolean hidden) {
     this.name = name;
     this.transform = transform;
     this.opacity = opacity;
     this.color = color;
     this.widthAnimation = widthAnimation;
     this.dashAnimation = dashAnimation;
     this.offsetAnimation = offsetAnimation;
     this.capType = capType;
     this.joinType = joinType;
     this.miterLimit = miterLimit;
     this.dashes = dashes;
     this.dashOffset = dashOffset;
     this.hidden = hidden;
   }

   @Override
   public final Content createContent(GameView view, BaseLayer layer) {
      // A new StrokeContent is made on every call, so each view and layer pair gets its own
      // content object.
      return new StrokeContent(view, layer, this);
   }
}
