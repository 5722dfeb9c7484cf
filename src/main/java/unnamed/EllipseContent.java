/*
 * Builds and caches an ellipse path from two keyframe animations. One supplies the width and
 * height, the other the centre offset. Either animation changing, or a linked trim path changing,
 * calls onValueChanged, which marks the cache stale. The next getPath then rebuilds the four-curve
 * outline, moves it to the centre and applies the collected trim modifiers.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent
        implements PathContent, BaseKeyframeAnimation.AnimationListener, PlayerListener {

    public final String name;
    public final GameView drawable;
    /**
     * Filled only by linkNodes and applied to the path at the end of every rebuild.
     */
    public final PathModifiers pathModifiers = new PathModifiers();

    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final PointKeyframeAnimation positionAnimation;
    public final EllipseShape shapeData;

    /**
     * Starts false, so the first getPath builds the path; onValueChanged sets it back to false.
     */
    public boolean pathValid;
    public final Path path = new Path();

    public EllipseContent(GameView drawable, BaseLayer layer,
                          EllipseShape ellipseShape) {
        this.name = ellipseShape.name;
        this.drawable = drawable;

        // This field holds the animation built from the shape's size. getPath reads its PointF as
        // width and height.
        positionAnimation = ((PointKeyframeAnimation) ellipseShape.size.createAnimation());

        // This field holds the animation built from the shape's position. getPath uses its PointF
        // only to offset the finished outline.
        sizeAnimation = ellipseShape.position.createAnimation();

        this.shapeData = ellipseShape;

        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.sizeAnimation);

        // Listening to both animations means a change to either one invalidates the cached path.
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void linkNodes(List<Content> nodes, List<Content> children) {
        // Only trim paths of type SIMULTANEOUSLY are kept, and this object registers as a listener
        // on each. Other nodes and other trim types are ignored.
        for (int i = 0; i < nodes.size(); i++) {
            Content node = nodes.get(i);
            if ((node instanceof TrimPathContent)) {
                TrimPathContent trimPath = (TrimPathContent) node;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    ((ArrayList) pathModifiers.trimPaths).add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }

        this.path.reset();

        // A hidden shape produces an empty path that is still marked valid, so it is not rebuilt
        // until a value changes.
        if (this.shapeData.hidden) {
            this.pathValid = true;
            return this.path;
        }

        PointF size = ((PointF) this.positionAnimation.getValue());
        // Example: a size of 100 by 60 gives halfWidth 50 and halfHeight 30, so the control
        // offsets are 27.614 and 16.568.
        float halfWidth = size.x / 2.0F;
        float halfHeight = size.y / 2.0F;
        // Bezier control point offset approximating a quarter ellipse
        float controlPointWidth = halfWidth * 0.55228F;
        float controlPointHeight = halfHeight * 0.55228F;
        this.path.reset();
        // Both directions start at the top point (0, -halfHeight). Reversed goes through left,
        // bottom and right; otherwise through right, bottom and left. Each outline is centred on
        // the origin.
        if (this.shapeData.reversed) {
            this.path.moveTo(0.0F, -halfHeight);
            this.path.cubicTo(0.0F - controlPointWidth, -halfHeight,
                    -halfWidth, 0.0F - controlPointHeight, -halfWidth, 0.0F);
            this.path
                    .cubicTo(-halfWidth, 0.0F + controlPointHeight, 0.0F - controlPointWidth,
                            halfHeight,
                            0.0F, halfHeight);
            this.path
                    .cubicTo(0.0F + controlPointWidth, halfHeight, halfWidth, 0.0F + controlPointHeight,
                            halfWidth, 0.0F);

            this.path
                    .cubicTo(halfWidth, 0.0F - controlPointHeight, 0.0F + controlPointWidth, -halfHeight,
                            0.0F, -halfHeight);
        } else {
            this.path.moveTo(0.0F, -halfHeight);
            this.path
                    .cubicTo(0.0F + controlPointWidth, -halfHeight, halfWidth, 0.0F - controlPointHeight,
                            halfWidth,
                            0.0F);
            this.path
                    .cubicTo(halfWidth, 0.0F + controlPointHeight, 0.0F + controlPointWidth, halfHeight,
                            0.0F,
                            halfHeight);
            this.path
                    .cubicTo(0.0F - controlPointWidth, halfHeight, -halfWidth, 0.0F + controlPointHeight,
                            -halfWidth, 0.0F);

            this.path
                    .cubicTo(-halfWidth, 0.0F - controlPointHeight, 0.0F - controlPointWidth, -halfHeight,
                            0.0F, -halfHeight);
        }

        // The offset moves the centre to the animated point. With size 100 by 60 and a point of
        // (200, 150), the top lands at (200, 120).
        PointF position = (PointF) this.sizeAnimation.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();

        // Trim modifiers act on the already offset and closed path.
        this.pathModifiers.apply(this.path);
        this.pathValid = true;

        return this.path;
    }

    @Override
    public final void setValueCallback(@Nullable LottieValueCallback callback, Object animatable) {
        // Keys are compared by identity. TEMP_POINT_C targets the animation holding the size and
        // TEMP_POINT_F the one holding the position; any other key is ignored.
        if (animatable == KeyframeDefaults.TEMP_POINT_C) {
            this.positionAnimation.setValueCallback(callback);
        } else {
            if (animatable == KeyframeDefaults.TEMP_POINT_F) {
                this.sizeAnimation.setValueCallback(callback);
            }
        }
    }
}
