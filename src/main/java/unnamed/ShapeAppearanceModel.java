/*
 * Describes a shape by four corner treatments, four corner sizes and four edge treatments, built
 * through a Builder either from defaults or from styled attributes. fromAttributeSet reads two
 * style resource ids from the view attributes and passes them to fromAttributes. fromAttributes
 * sets each corner's family and size, and a corner with no value of its own takes the shared one.
 * Models and builders copy field references between each other, so treatment and size objects end
 * up shared rather than copied.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

public final class ShapeAppearanceModel {

  /**
   * Corner treatments; isRoundRect treats a corner as default only when it is an
   * ArcShapeOperation.
   */
  public ScopeUtils topLeftCorner;
  public ScopeUtils topRightCorner;
  public ScopeUtils bottomRightCorner;
  public ScopeUtils bottomLeftCorner;

  /**
   * Corner sizes, turned into values against given bounds by measure.
   */
  public RectScorer topLeftCornerSize;
  public RectScorer topRightCornerSize;
  public RectScorer bottomRightCornerSize;
  public RectScorer bottomLeftCornerSize;

  /**
   * Edge treatments; isRoundRect requires each edge to be exactly EdgeTreatment, not a subclass.
   */
  public EdgeTreatment topEdge;
  public EdgeTreatment rightEdge;
  public EdgeTreatment bottomEdge;
  public EdgeTreatment leftEdge;

  @NonNull
  public static Builder fromAttributes(
      Context context,
      int attrResId,
      int defaultStyleRes,
      @NonNull AbsoluteCornerSize defaultCornerSize) {
    Context styledContext = context;

    // With a nonzero defaultStyleRes, attrResId becomes the theme of a wrapping context and
    // defaultStyleRes is the style actually read, so its attributes resolve against that theme.
    if (defaultStyleRes != 0) {
      styledContext = new ContextThemeWrapper(context, attrResId);
      attrResId = defaultStyleRes;
    }

    // The indices read below are positions in the StyleableResources.ShapeAppearance array.
    TypedArray attrs = styledContext.obtainStyledAttributes(attrResId,
        StyleableResources.ShapeAppearance);
    try {
      int cornerFamilyAll = attrs.getInt(0, 0);
      // Each corner family falls back to index 0, which itself defaults to 0, so setting only the
      // shared family applies it to all four corners.
      int cornerFamilyTopLeft = attrs.getInt(3, cornerFamilyAll);
      int cornerFamilyTopRight = attrs.getInt(4, cornerFamilyAll);
      int cornerFamilyBottomRight = attrs.getInt(2, cornerFamilyAll);
      int cornerFamilyBottomLeft = attrs.getInt(1, cornerFamilyAll);

      // Sizes chain the same way: a per-corner value, else the shared size at index 5, else
      // defaultCornerSize.
      RectScorer cornerSize = readCornerSize(attrs, 5, defaultCornerSize);
      RectScorer cornerSizeTopLeft = readCornerSize(attrs, 8, cornerSize);
      RectScorer cornerSizeTopRight = readCornerSize(attrs, 9, cornerSize);
      RectScorer cornerSizeBottomRight = readCornerSize(attrs, 7, cornerSize);
      RectScorer cornerSizeBottomLeft = readCornerSize(attrs, 6, cornerSize);

      Builder builder = new Builder();
      // Family integers become treatments through ShapeUtils.createCornerTreatment, and the edges
      // keep the Builder's default EdgeTreatment.
      builder.topLeftCorner = ShapeUtils.createCornerTreatment(cornerFamilyTopLeft);
      builder.topLeftCornerSize = cornerSizeTopLeft;
      builder.topRightCorner = ShapeUtils.createCornerTreatment(cornerFamilyTopRight);
      builder.topRightCornerSize = cornerSizeTopRight;
      builder.bottomRightCorner = ShapeUtils.createCornerTreatment(cornerFamilyBottomRight);
      builder.bottomRightCornerSize = cornerSizeBottomRight;
      builder.bottomLeftCorner = ShapeUtils.createCornerTreatment(cornerFamilyBottomLeft);
      builder.bottomLeftCornerSize = cornerSizeBottomLeft;
      return builder;
    } finally {
      // Recycled in finally, so the TypedArray is released even if reading throws.
      attrs.recycle();
    }
  }

  @NonNull
  public static Builder fromAttributeSet(
      @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // A zero absolute size is the fallback when no size attribute is present.
    AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0);
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, StyleableResources.ShapeAppearanceAttrs, defStyleAttr, defStyleRes);
    int shapeAttrId = a.getResourceId(0, 0);
    int shapeOverlayAttrId = a.getResourceId(1, 0);
    // Recycled before fromAttributes runs, since only the two ids are needed.
    a.recycle();

    // The second id acts as an overlay; when it is 0, the first id is read directly.
    return fromAttributes(
        context, shapeAttrId, shapeOverlayAttrId, defaultCornerSize);
  }

  @NonNull
  public static RectScorer readCornerSize(
      TypedArray attrs, int attribute, @NonNull RectScorer defaultValue) {
    // peekValue returns null for an absent attribute, which falls through to defaultValue.
    TypedValue value = attrs.peekValue(attribute);
    if (value != null) {
      if (value.type == TypedValue.TYPE_DIMENSION) {
        // Dimensions become whole pixels through the display metrics, so 8dp at density 2.0 gives
        // 16.
        return new AbsoluteCornerSize(
            TypedValue.complexToDimensionPixelSize(
                value.data, attrs.getResources().getDisplayMetrics()));
      } else if (value.type == TypedValue.TYPE_FRACTION) {
        // Fractions are read against a base of 1, so 50% gives a relative size of 0.5.
        return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
      }
    }
    // Any other value type, such as a plain integer, also gives defaultValue.
    return defaultValue;
  }

  /**
   * Defaults are arc corners of size 0 and plain edges, the same as the Builder's no-argument
   * constructor.
   */
  public ShapeAppearanceModel() {
    topLeftCorner = new ArcShapeOperation();
    topRightCorner = new ArcShapeOperation();
    bottomRightCorner = new ArcShapeOperation();
    bottomLeftCorner = new ArcShapeOperation();
    topLeftCornerSize = new AbsoluteCornerSize(0.0f);
    topRightCornerSize = new AbsoluteCornerSize(0.0f);
    bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
    bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
    topEdge = new EdgeTreatment();
    rightEdge = new EdgeTreatment();
    bottomEdge = new EdgeTreatment();
    leftEdge = new EdgeTreatment();
  }

  // Leaves every field unset; the caller fills them in.
  public ShapeAppearanceModel(int unused) {}

  public final boolean isRoundRect(@NonNull RectF bounds) {
    boolean defaultEdgeTreatments =
        leftEdge.getClass().equals(EdgeTreatment.class)
            && rightEdge.getClass().equals(EdgeTreatment.class)
            && topEdge.getClass().equals(EdgeTreatment.class)
            && bottomEdge.getClass().equals(EdgeTreatment.class);
    // Every size is measured against the same bounds, so relative and absolute sizes can be equal
    // for one rect and differ for another.
    float topLeftSize = topLeftCornerSize.measure(bounds);
    boolean cornerSizesEqual =
        topRightCornerSize.measure(bounds) == topLeftSize
            && bottomLeftCornerSize.measure(bounds) == topLeftSize
            && bottomRightCornerSize.measure(bounds) == topLeftSize;
    // instanceof admits ArcShapeOperation subclasses here, unlike the exact class check on edges.
    boolean defaultCornerTreatments =
        topRightCorner instanceof ArcShapeOperation
            && topLeftCorner instanceof ArcShapeOperation
            && bottomRightCorner instanceof ArcShapeOperation
            && bottomLeftCorner instanceof ArcShapeOperation;

    // True only when all three conditions hold; corner sizes of 8, 8, 8 and 4 give false.
    return defaultEdgeTreatments
        && cornerSizesEqual
        && defaultCornerTreatments;
  }

  @NonNull
  public final Builder toBuilder() {
    // Fields are first set to defaults, then every field except leftEdge's default is overwritten
    // with this model's values below.
    Builder builder = new Builder(0);
    builder.topLeftCorner = new ArcShapeOperation();
    builder.topRightCorner = new ArcShapeOperation();
    builder.bottomRightCorner = new ArcShapeOperation();
    builder.bottomLeftCorner = new ArcShapeOperation();
    builder.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
    builder.topRightCornerSize = new AbsoluteCornerSize(0.0f);
    builder.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
    builder.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
    builder.topEdge = new EdgeTreatment();
    builder.rightEdge = new EdgeTreatment();
    builder.bottomEdge = new EdgeTreatment();
    new EdgeTreatment();

    // From here the builder refers to this model's own treatment and size objects.
    builder.topLeftCorner = topLeftCorner;
    builder.topRightCorner = topRightCorner;
    builder.bottomRightCorner = bottomRightCorner;
    builder.bottomLeftCorner = bottomLeftCorner;

    builder.topLeftCornerSize = topLeftCornerSize;
    builder.topRightCornerSize = topRightCornerSize;
    builder.bottomRightCornerSize = bottomRightCornerSize;
    builder.bottomLeftCornerSize = bottomLeftCornerSize;

    builder.topEdge = topEdge;
    builder.rightEdge = rightEdge;
    builder.bottomEdge = bottomEdge;
    builder.leftEdge = leftEdge;
    return builder;
  }

  /**
   * Mutable holder for the twelve fields, which build() copies by reference into a new model.
   */
  public static final class Builder {

    @NonNull public ScopeUtils topLeftCorner;
    @NonNull public ScopeUtils topRightCorner;
    @NonNull public ScopeUtils bottomRightCorner;
    @NonNull public ScopeUtils bottomLeftCorner;

    @NonNull public RectScorer topLeftCornerSize;
    @NonNull public RectScorer topRightCornerSize;
    @NonNull public RectScorer bottomRightCornerSize;
    @NonNull public RectScorer bottomLeftCornerSize;

    @NonNull public EdgeTreatment topEdge;
    @NonNull public EdgeTreatment rightEdge;
    @NonNull public EdgeTreatment bottomEdge;
    @NonNull public EdgeTreatment leftEdge;

    /**
     * Starts from arc corners of size 0 and plain edges, so build() works without setting any
     * field.
     */
    public Builder() {
      topLeftCorner = new ArcShapeOperation();
      topRightCorner = new ArcShapeOperation();
      bottomRightCorner = new ArcShapeOperation();
      bottomLeftCorner = new ArcShapeOperation();
      topLeftCornerSize = new AbsoluteCornerSize(0.0f);
      topRightCornerSize = new AbsoluteCornerSize(0.0f);
      bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
      bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
      topEdge = new EdgeTreatment();
      rightEdge = new EdgeTreatment();
      bottomEdge = new EdgeTreatment();
      leftEdge = new EdgeTreatment();
    }

    @NonNull
    public final ShapeAppearanceModel build() {
      // Uses the constructor that sets nothing, since every field is assigned right after.
      ShapeAppearanceModel model = new ShapeAppearanceModel(0);
      model.topLeftCorner = topLeftCorner;
      model.topRightCorner = topRightCorner;
      model.bottomRightCorner = bottomRightCorner;
      model.bottomLeftCorner = bottomLeftCorner;

      model.topLeftCornerSize = topLeftCornerSize;
      model.topRightCornerSize = topRightCornerSize;
      model.bottomRightCornerSize = bottomRightCornerSize;
      model.bottomLeftCornerSize = bottomLeftCornerSize;

      model.topEdge = topEdge;
      model.rightEdge = rightEdge;
      model.bottomEdge = bottomEdge;
      model.leftEdge = leftEdge;
      return model;
    }

    // Leaves every field unset; the caller fills them in.
    public Builder(int unused) {}

  }

}
