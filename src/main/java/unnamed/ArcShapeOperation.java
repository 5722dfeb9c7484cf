/*
 * Adds a quarter-circle arc to a ShapePath and updates the path's angle, end point and shadow list
 * to match. The arc sweeps 90 degrees from 180 inside a square whose side is twice radius times
 * interpolation. It is also recorded in the path's operation list, and a wrapper for it goes into
 * the edge list.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ArcShapeOperation extends AppHelper {
    public final void onScroll(@NonNull ShapePath shapePath, float interpolation, float radius) {
        shapePath.addArc(radius * interpolation, 180.0F, 90.0F);
        // Side of the arc's bounding square, anchored at the origin. For example, radius 10 and
        // interpolation 0.5 give a 10 by 10 box.
        float diameter = (float)2 * radius * interpolation;
        shapePath.getClass();
        ShapePath.ArcOperation arc = new ShapePath.ArcOperation(0.0F, 0.0F, diameter, diameter);
        arc.startAngle = 180.0F;
        arc.sweepAngle = 90.0F;
        shapePath.operations.add(arc);
        ShapePath.OperationWrapper shadowOperation = new ShapePath.OperationWrapper(arc);
        // From here the interpolation parameter is reused to hold the end angle, 180 + 90 = 270
        // degrees.
        interpolation = 180.0F + 90.0F;
        boolean negativeSweep = false;
        float endAngle;
        if (90.0F < 0.0F) {
            negativeSweep = true;
        }

        if (negativeSweep) {
            endAngle = (180.0F + interpolation) % (float)360;
        } else {
            endAngle = interpolation;
        }

        if (negativeSweep) {
            radius = (180.0F + 180.0F) % (float)360;
        } else {
            radius = 180.0F;
        }

        // With the positive sweep, the path angle is set to 180 and startAngle to 270.
        shapePath.setAngle(radius);
        shapePath.edgeOps.add(shadowOperation);
        shapePath.startAngle = endAngle;
        double angleDegrees = (double)interpolation;
        // The end point is the box centre plus half the side along 270 degrees. For a side of 10,
        // x = 5·cos 270° + 5 ≈ 5 and y = 5·sin 270° + 5 = 0, the top middle of the box.
        shapePath.centerX = (diameter - 0.0F) / 2.0F * (float)Math.cos(Math.toRadians(angleDegrees)) + (0.0F + diameter) * 0.5F;
        shapePath.centerY = (diameter - 0.0F) / 2.0F * (float)Math.sin(Math.toRadians(angleDegrees)) + (0.0F + diameter) * 0.5F;
    }
}
