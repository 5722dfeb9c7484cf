/*
 * Geometry helpers built on android.graphics.Matrix. They build a matrix that maps one rect to
 * another through a normalized square, with rotation and mirroring, and they read rotation and
 * mirroring back out of a matrix. Size helpers convert between Size, Rect and RectF, swap width
 * and height for quarter turns, and compare aspect ratios with a one-pixel tolerance. Degrees are
 * normalized into 0..359 before the sideways check, which accepts only 0, 90, 180 and 270.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class TransformUtils {
    /**
     * createMatrix uses this as its intermediate space, so mutating this shared instance would
     * change every later matrix.
     */
    public static final RectF NORMALIZED_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    // Maps the source rect into normalized space, rotates and optionally mirrors, then maps into the target rect.
    public static Matrix createMatrix(RectF sourceRect, RectF targetRect, int rotationDegrees, boolean mirror) {
        Matrix matrix = new Matrix();
        Matrix.ScaleToFit fit = Matrix.ScaleToFit.FILL;
        matrix.setRectToRect(sourceRect, NORMALIZED_RECT, fit);
        // Rotation is about the origin, which is the centre of the normalized square, so the
        // content stays centred.
        matrix.postRotate((float) rotationDegrees);
        if (mirror) {
            matrix.postScale(-1.0F, 1.0F);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(NORMALIZED_RECT, targetRect, fit);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static RectF sizeToRectF(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }

    public static int getRotationDegrees(Matrix matrix) {
        float[] vec = new float[9];
        matrix.getValues(vec);
        // vec[0] and vec[3] are the scale-x and skew-y entries, which hold the rotation's cosine
        // and sine times any scale. atan2 returns radians, which are converted to degrees; for
        // example, a 90 degree rotation gives atan2(1, 0), or 90, and -90 normalizes to 270.
        return normalizeDegrees((int) Math.round(Math.atan2((double) vec[3], (double) vec[0]) * 57.29577951308232));
    }

    public static Size getRotatedSize(int rotationDegrees, Size size) {
        boolean isRightAngle;
        if (rotationDegrees % 90 == 0) {
            isRightAngle = true;
        } else {
            isRightAngle = false;
        }

        // A value that is not a multiple of 90 throws IllegalArgumentException before normalizing;
        // -90 normalizes to 270, which turns 1920x1080 into 1080x1920.
        androidx.core.util.Preconditions.checkArgument(isRightAngle, "Invalid rotation degrees: " + rotationDegrees);
        rotationDegrees = normalizeDegrees(rotationDegrees);
        return isSidewaysRotation(rotationDegrees) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static Size getSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static boolean isCropped(Rect rect, Size sourceSize) {
        boolean cropped;
        // Only a rect anchored at the origin and matching the full source size counts as
        // uncropped.
        if (rect.left == 0 && rect.top == 0 && rect.width() == sourceSize.getWidth() && rect.height() == sourceSize.getHeight()) {
            cropped = false;
        } else {
            cropped = true;
        }

        return cropped;
    }

    public static boolean isSidewaysRotation(int degrees) {
        boolean sideways;
        if (degrees != 0 && degrees != 180) {
            if (degrees == 90 || degrees == 270) {
                sideways = true;
                return sideways;
            }

            // Only normalized quarter turns pass; for example, -90 or 450 throws here.
            throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
        }

        sideways = false;
        return sideways;
    }

    public static boolean isMirrored(Matrix matrix) {
        float[] v = new float[]{0.0F, 1.0F, 1.0F, 0.0F};
        boolean mirrored = false;
        matrix.mapVectors(v);
        float ux = v[0];
        float uy = v[1];
        float vx = v[2];
        float vy = v[3];
        // mapVectors maps (0,1) and (1,0) without translation, and atan2 of their normalized cross
        // and dot products gives the signed angle between them. The identity gives a cross product
        // of -1 and an angle of -90 degrees, so it is not mirrored, while a single axis flip makes
        // the angle +90.
        double angle = Math.atan2((double) (ux * vy - uy * vx) / (Math.sqrt((double) (ux * ux + uy * uy)) * Math.sqrt((double) (vx * vx + vy * vy))), (double) (ux * vx + uy * vy) / (Math.sqrt((double) (ux * ux + uy * uy)) * Math.sqrt((double) (vx * vx + vy * vy))));
         if (angle > 0) {
            mirrored = true;
        }

        return mirrored;
    }

    public static boolean hasSimilarAspectRatio(Size size1, Size size2) {
        // Each size's ratio is widened by one pixel either way, and the sizes match if the two
        // ranges overlap; for example, 1920x1080 spans about 1.775 to 1.780.
        float ratio11 = ((float) (size1.getWidth() + 1.0F)) / ((float) (size1.getHeight() - 1.0F));
        float ratio12 = ((float) (size1.getWidth() - 1.0F)) / ((float) (size1.getHeight() + 1.0F));
        float ratio21 = ((float) (size2.getWidth() + 1.0F)) / ((float) (size2.getHeight() - 1.0F));
        float ratio22 = ((float) (size2.getWidth() - 1.0F)) / ((float) (size2.getHeight() + 1.0F));
        if (!(ratio11 >= ratio22) || !(ratio21 >= ratio12)) {
            return false;
        }
        return true;
    }

    public static int normalizeDegrees(int degree) {
        // Java's % keeps the dividend's sign, so -90 % 360 is -90 and 360 is added to give 270,
        // while 720 gives 0.
        int res = degree % 360;
        return res < 0 ? res + 360 : res;
    }
}
