/*
 * Animates a shape between two keyframes and returns it as an Android Path. getValue interpolates
 * every point of the start and end shapes at fraction f into a reused shape, then rebuilds a
 * reused Path from it. Both the shape and the Path are fields reused on each call, so the next
 * call overwrites the returned Path and it must be copied if kept.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimator extends KeyframeAnimator {
    public final ShapeValue tempShape = new ShapeValue();
    public final Path tempPath = new Path();

    public ShapeKeyframeAnimator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        ShapeValue startValue = (ShapeValue) keyframe.startValue;
        ShapeValue endValue = (ShapeValue) keyframe.endValue;
        ShapeValue shape = this.tempShape;
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        // The result is closed if either keyframe is closed, so a closed shape stays closed for
        // the whole transition.
        boolean closed = startValue.closed || endValue.closed;
        shape.closed = closed;
        if (startValue.curves.size() != endValue.curves.size()) {
            Logger.warning("Curves must have the same number of control points. Shape 1: " + startValue.curves.size() + "\tShape 2: " + endValue.curves.size());
        }
        // Mismatched shapes are not rejected; only the first min curves are interpolated. For
        // example, with 4 start curves, 3 end curves and 5 cached curves, a warning is logged, min
        // is 3, and the last two cached curves are removed.
        int min = Math.min(startValue.curves.size(), endValue.curves.size());
        if (shape.curves.size() < min) {
            for (int size = shape.curves.size(); size < min; size++) {
                shape.curves.add(new CubicCurve());
            }
        } else if (shape.curves.size() > min) {
            for (int size2 = shape.curves.size() - 1; size2 >= min; size2--) {
                ArrayList arrayList = shape.curves;
                arrayList.remove(arrayList.size() - 1);
            }
        }
        PointF pointF = startValue.initialPoint;
        PointF pointF2 = endValue.initialPoint;
        float initialX = MathUtils.lerp(pointF.x, pointF2.x, f);
        float initialY = MathUtils.lerp(pointF.y, pointF2.y, f);
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        shape.initialPoint.set(initialX, initialY);
        // Iterates backward, but each index is handled on its own, so the order does not change
        // the result.
        for (int size3 = shape.curves.size() - 1; size3 >= 0; size3--) {
            CubicCurve startCurve = (CubicCurve) startValue.curves.get(size3);
            CubicCurve endCurve = (CubicCurve) endValue.curves.get(size3);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endControl1 = endCurve.controlPoint1;
            PointF endControl2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            CubicCurve firstTarget = (CubicCurve) shape.curves.get(size3);
            firstTarget.controlPoint1.set(MathUtils.lerp(startControl1.x, endControl1.x, f), MathUtils.lerp(startControl1.y, endControl1.y, f));
            CubicCurve secondTarget = (CubicCurve) shape.curves.get(size3);
            secondTarget.controlPoint2.set(MathUtils.lerp(startControl2.x, endControl2.x, f), MathUtils.lerp(startControl2.y, endControl2.y, f));
            CubicCurve vertexTarget = (CubicCurve) shape.curves.get(size3);
            vertexTarget.vertex.set(MathUtils.lerp(startVertex.x, endVertex.x, f), MathUtils.lerp(startVertex.y, endVertex.y, f));
        }
        Path path = this.tempPath;
        path.reset();
        // build the path from the interpolated curves
        PointF initialPoint = shape.initialPoint;
        ArrayList curves = shape.curves;
        path.moveTo(initialPoint.x, initialPoint.y);
        // currentPoint is a shared static PointF tracking the pen position, so the straight-line
        // test below compares against the previous vertex.
        PointF currentPoint = MathUtils.currentPoint;
        currentPoint.set(initialPoint.x, initialPoint.y);
        for (int i = 0; i < curves.size(); i++) {
            CubicCurve curve = (CubicCurve) curves.get(i);
            PointF controlPoint1 = curve.controlPoint1;
            PointF controlPoint2 = curve.controlPoint2;
            PointF vertex = curve.vertex;
            // A segment whose first control point sits on the pen position and whose second sits
            // on the vertex is straight, so it is drawn with lineTo instead of a cubic.
            if (controlPoint1.equals(currentPoint) && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }
            currentPoint.set(vertex.x, vertex.y);
        }
        if (shape.closed) {
            path.close();
        }
        return path;
    }
}
