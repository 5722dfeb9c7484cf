/*
 * Builds the outline Path of a rectangle from a shape appearance model's four corner treatments
 * and sizes. calculatePath first computes each corner's local path, a matrix placing it at its
 * corner, and an edge matrix starting at the corner's end. A second pass joins consecutive corners
 * with straight edges of measured length, and edges that overlap a corner are gathered separately
 * and merged by union. Working paths, matrices and arrays are reused fields, so one instance must
 * not run two calculations at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapeAppearancePathProvider {
  /**
   * Per-corner working state indexed clockwise from the top-right: 0 top-right, 1 bottom-right, 2
   * bottom-left, 3 top-left.
   */
  public final ShapePath[] cornerPaths = new ShapePath[4];
  public final Matrix[] cornerTransforms = new Matrix[4];
  public final Matrix[] edgeTransforms = new Matrix[4];
  public final PointF pointF = new PointF();
  public final Path edgePath = new Path();
  public final Path overlayPath = new Path();
  public final ShapePath shapePath = new ShapePath();
  public final float[] interpolatedVerts = new float[2];
  public final float[] scratch = new float[2];
  public final Path boundsPath = new Path();
  public final Path scratchPath = new Path();
  public final boolean allowShadow;

  /**
   * Holder class: INSTANCE is created when Lazy is first initialized, giving one shared provider.
   */
  public static final class Lazy {
    public static final ShapeAppearancePathProvider INSTANCE = new ShapeAppearancePathProvider();
  }

  public ShapeAppearancePathProvider() {
    allowShadow = true;
    for (int i = 0; i < 4; i++) {
      cornerPaths[i] = new ShapePath();
      cornerTransforms[i] = new Matrix();
      edgeTransforms[i] = new Matrix();
    }
  }

  public final void calculatePath(
      ShapeAppearanceModel shapeAppearance,
      float interpolation,
      RectF bounds,
      DelegatingDrawable$Callback callback,
      @NonNull Path path) {
    // Clears the caller's path and both helper paths; overlayPath then holds only the bounds
    // rectangle used to cut overlapping edges.
    path.rewind();
    edgePath.rewind();
    overlayPath.rewind();

    overlayPath.addRect(bounds, Path.Direction.CW);
    for (int index = 0; index < 4; ++index) {

      // Get the corner size.

      CornerSize cornerSize;
      switch (index) {
        case 1:
          cornerSize = shapeAppearance.bottomRightCornerSize;
          break;
        case 2:
          cornerSize = shapeAppearance.bottomLeftCornerSize;
          break;
        case 3:
          cornerSize = shapeAppearance.topLeftCornerSize;
          break;
        default:
          cornerSize = shapeAppearance.topRightCornerSize;
          break;
      }

      // Get the corner path.
      AppHelper cornerTreatment;
      switch (index) {
        case 1:
          cornerTreatment = shapeAppearance.bottomRightCorner;
          break;
        case 2:
          cornerTreatment = shapeAppearance.bottomLeftCorner;
          break;
        case 3:
          cornerTreatment = shapeAppearance.topLeftCorner;
          break;
        default:
          cornerTreatment = shapeAppearance.topRightCorner;
          break;
      }

      // The treatment writes its shape into the reused cornerPaths entry in local coordinates,
      // given the interpolation and the size resolved against the bounds.
      cornerTreatment.getCornerPath(cornerPaths[index], interpolation, cornerSize.getCornerSize(bounds));

      // Update path mapping matrix.

      // Corner path transform.
      float angle = (index + 1) * 90;

      // The angle is 90 times (index + 1): 90 top-right, 180 bottom-right, 270 bottom-left, 360
      // top-left. preRotate rotates local points before they are moved to the corner point.
      cornerTransforms[index].reset();
      PointF p = pointF;
      switch (index) {
        case 1:
          // bottomRight
          p.set(bounds.right, bounds.bottom);
          break;
        case 2:
          // bottomLeft
          p.set(bounds.left, bounds.bottom);
          break;
        case 3:
          // topLeft
          p.set(bounds.left, bounds.top);
          break;
        default:
          // topRight
          p.set(bounds.right, bounds.top);
          break;
      }

      cornerTransforms[index].setTranslate(p.x, p.y);
      cornerTransforms[index].preRotate(angle);

      // Calculate EndX, EndY.
      ShapePath cornerPath = cornerPaths[index];
      interpolatedVerts[0] = cornerPath.endX;
      interpolatedVerts[1] = cornerPath.endY;
      // The edge matrix starts at the corner's mapped end with the same rotation, so an edge's
      // local x axis runs clockwise toward the next corner; the second pass needs all four
      // transforms, hence two loops.
      cornerTransforms[index].mapPoints(interpolatedVerts);

      // Edge path transform.
      edgeTransforms[index].reset();
      edgeTransforms[index].setTranslate(interpolatedVerts[0], interpolatedVerts[1]);
      edgeTransforms[index].preRotate(angle);
    }

    for (int index = 0; index < 4; index++) {
      ShapePath cornerPath = cornerPaths[index];

      // Get the start of the current corner.
      interpolatedVerts[0] = 0;
      interpolatedVerts[1] = cornerPath.startY;

      cornerTransforms[index].mapPoints(interpolatedVerts);
      if (index == 0) {
        // The first corner start opens the contour; each later start is joined by a line from the
        // previous edge's end.
        path.moveTo(interpolatedVerts[0], interpolatedVerts[1]);
      } else {
        path.lineTo(interpolatedVerts[0], interpolatedVerts[1]);
      }

      // Apply the corner to the path
      cornerPaths[index].applyToPath(cornerTransforms[index], path);

      if (callback != null) {
        // Bits 0 to 3 flag corners and bits 4 to 7 flag edges; each snapshot copies the operation
        // list and the matrix, so reuse of the shared fields cannot change it.
        callback.this$0.dirty.set(index, false);
        ShapePath.PathOperation[] cornerPathOperation = callback.this$0.cornerOperations;
        cornerPath.addOperation(cornerPath.operation);
        cornerPathOperation[index] = new ShapePathSnapshot(new ArrayList<>(cornerPath.operations), new Matrix(cornerTransforms[index]));
      }

      // Draw the edge path to the next corner
      int nextIndex = (index + 1) % 4;

      // ... Get the end of the current corner.
      interpolatedVerts[0] = cornerPath.endX;
      interpolatedVerts[1] = cornerPath.endY;

      cornerTransforms[index].mapPoints(interpolatedVerts);

      // ... Get the start of the next corner
      cornerPath = cornerPaths[nextIndex];
      scratch[0] = 0;
      scratch[1] = cornerPath.startY;

      cornerTransforms[nextIndex].mapPoints(scratch);
      float eInter =
          (float)
              Math.hypot(
                  interpolatedVerts[0] - scratch[0], interpolatedVerts[1] - scratch[1]);
      // Example: a corner ending at (100, 0) and the next starting at (100, 50) give 49.999; the
      // result is clamped so it never goes below zero.
      eInter = Math.max(eInter - 0.001f, 0);

      // ... Get the end of the current corner
      interpolatedVerts[0] = cornerPaths[index].endX;
      interpolatedVerts[1] = cornerPaths[index].endY;

      cornerTransforms[index].mapPoints(interpolatedVerts);

      // Distance of the corner end to the center; the result is not used.
      if (index == 1 || index == 3) {
        Math.abs(bounds.centerX() - interpolatedVerts[0]);
      } else {
        Math.abs(bounds.centerY() - interpolatedVerts[1]);
      }

      shapePath.setAngles(0, 270, 0);
      // The edge segment ends at (eInter, 0) in local coordinates and is placed by
      // edgeTransforms[index].
      shapePath.lineTo(eInter, 0);

      Path cornerPath2 = boundsPath;
      cornerPath2.reset();
      shapePath.applyToPath(edgeTransforms[index], cornerPath2);
      // intersectsCorner replaces boundsPath with its overlap with a corner, and the next corner
      // is tested only when the first gives false. An overlapping edge is drawn into edgePath as
      // its own segment; otherwise it extends the main contour.
      if (allowShadow && (intersectsCorner(cornerPath2, index) || intersectsCorner(cornerPath2, nextIndex))) {
        cornerPath2.op(cornerPath2, overlayPath, Path.Op.DIFFERENCE);
        interpolatedVerts[0] = 0;
        interpolatedVerts[1] = shapePath.startY;

        edgeTransforms[index].mapPoints(interpolatedVerts);
        edgePath.moveTo(interpolatedVerts[0], interpolatedVerts[1]);
        shapePath.applyToPath(edgeTransforms[index], edgePath);
      } else {
        shapePath.applyToPath(edgeTransforms[index], path);
      }

      if (callback != null) {
        Matrix edgePathTransform = edgeTransforms[index];
        callback.this$0.dirty.set(index + 4, false);
        ShapePath.PathOperation[] edgePathOperation = callback.this$0.edgeOperations;
        shapePath.addOperation(shapePath.operation);
        edgePathOperation[index] = new ShapePathSnapshot(new ArrayList<>(shapePath.operations), new Matrix(edgePathTransform));
      }
    }

    path.close();
    edgePath.close();

    // Merge the separately collected edge segments into the path.
    if (!edgePath.isEmpty()) {
      // The union runs only when some edge went to edgePath, so a plain shape keeps the single
      // contour built above.
      path.op(edgePath, Path.Op.UNION);
    }
  }

  /**
   * Tests if the path intersects the path of the corner at the given index. The path is replaced
   * by the intersection.
   */
  public final boolean intersectsCorner(Path shadowBounds, int index) {
    scratchPath.reset();
    cornerPaths[index].applyToPath(cornerTransforms[index], scratchPath);
    RectF scratchRect = new RectF();
    shadowBounds.computeBounds(scratchRect, true);
    scratchPath.computeBounds(scratchRect, true);
    shadowBounds.op(scratchPath, Path.Op.INTERSECT);
    shadowBounds.computeBounds(scratchRect, true);
    // computeBounds reuses one rectangle, so only the last call, on the intersection, decides the
    // result: true when those bounds are not empty.
    boolean drawable = !scratchRect.isEmpty() || (scratchRect.width() > 1 && scratchRect.height() > 1);
    return drawable;
  }
}
