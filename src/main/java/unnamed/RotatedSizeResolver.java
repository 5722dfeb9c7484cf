/*
 * Gives an image's size in the orientation it has after rotation relative to the camera sensor:
 * width and height swap when the relative rotation is 90 or 270 degrees. Sensor rotation and lens
 * facing are read from the camera info once, at construction.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class RotatedSizeResolver {
    public final Rational aspectRatio;
    public final boolean isLandscape;
    public final int lensFacing;
    public final int sensorRotation;

    public RotatedSizeResolver(CameraInfo cameraInfo, Rational rational) {
        this.sensorRotation = cameraInfo.getSensorRotation();
        this.lensFacing = cameraInfo.getLensFacing();
        this.aspectRatio = rational;
        // A null ratio counts as landscape. For example, 16/9 is landscape and 9/16 is not.
        this.isLandscape = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    public Size getRotatedSize(ImageInfo imageInfo) {
        boolean isBackFacing = false;
        int rotation = imageInfo.getRotation();
        Size size = imageInfo.getSize();
        if (size == null) {
            // An image with no size yields null rather than a size.
            return null;
        }
        int degrees = RotationUtils.toDegrees(rotation);
        // A lensFacing of 1 is the only value passed on as true to getRelativeRotation.
        if (1 == this.lensFacing) {
            isBackFacing = true;
        }
        int relativeRotation = RotationUtils.getRelativeRotation(degrees, this.sensorRotation, isBackFacing);
        return (relativeRotation == 90 || relativeRotation == 270) ? new Size(size.getHeight(), size.getWidth()) : size;
    }
}
