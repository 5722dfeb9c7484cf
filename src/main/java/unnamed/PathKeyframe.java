/*
 * A PointF keyframe that also carries the path its animated point follows. The constructor copies
 * the values, interpolator and frames of the given keyframe, then builds a cubic or straight Path
 * from start to end using the source keyframe's control points.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public final class PathKeyframe extends Keyframe<PointF> {
    @Nullable
    public Path path;
    public final Keyframe<PointF> keyframe;

    public PathKeyframe(CompositionContext composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        buildPath();
    }

    public final void buildPath() {
        boolean samePoint;
        Object end = this.endValue;
        Object start = this.startValue;
        // The path stays null when the end value is null or when start and end are the same point.
        if (end != null && start != null && ((PointF) start).equals(((PointF) end).x, ((PointF) end).y)) {
            samePoint = true;
        } else {
            samePoint = false;
        }
        if (end != null && !samePoint) {
            PointF startPoint = (PointF) start;
            PointF endPoint = (PointF) end;
            Keyframe<PointF> source = this.keyframe;
            PointF controlPoint1 = source.startPoint;
            PointF controlPoint2 = source.endPoint;
            Path newPath = new Path();
            newPath.moveTo(startPoint.x, startPoint.y);
            // Control points are relative to the start and end of the segment.
            if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0.0f || controlPoint2.length() != 0.0f)) {
                newPath.cubicTo(startPoint.x + controlPoint1.x, startPoint.y + controlPoint1.y, endPoint.x + controlPoint2.x, endPoint.y + controlPoint2.y, endPoint.x, endPoint.y);
            } else {
                newPath.lineTo(endPoint.x, endPoint.y);
            }
            this.path = newPath;
        }
    }
}
