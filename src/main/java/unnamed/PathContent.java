/*
 * Supplies a shape's outline as a Path that is rebuilt lazily from an animated keyframe value. The
 * constructor registers the animator with the layer and subscribes to its updates, which mark the
 * path stale and request a redraw. getPath copies the current shape, applies the simultaneous trim
 * paths collected by setContents, and caches the result until the next update.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements Content, BaseKeyframeAnimation.AnimationListener {

    public final Path path = new Path();
    public final PathOperations operations = new PathOperations();

    public final boolean hidden;

    public final GameView drawable;
    public final ShapeKeyframeAnimator pathAnimation;

    public boolean pathValid;

    public PathContent(GameView drawable, BaseLayer layer, ShapeContent sourceContent) {
        this.hidden = sourceContent.hidden;
        this.drawable = drawable;
        pathAnimation = (ShapeKeyframeAnimator) sourceContent.shapePath.createAnimation();
        layer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdated() {
        // Clearing the flag makes the next getPath rebuild from the new value; trim paths
        // registered in setContents call this method too.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentItem content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    ((ArrayList) operations.trimPaths).add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, and marking it valid lets later calls skip the
        // reset.
        if (hidden) {
            pathValid = true;
            return path;
        }

        path.set(pathAnimation.getValue());
        // Even-odd filling makes overlapping subpaths cut holes instead of merging.
        path.setFillType(Path.FillType.EVEN_ODD);
        operations.apply(path);
        pathValid = true;

        return path;
    }
}
