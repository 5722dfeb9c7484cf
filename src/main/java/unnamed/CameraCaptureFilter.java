/*
 * Implements both a capture-result filter and a listener callback. Results are judged by
 * CameraCapture.isValidResult with its flag set to false. The callback casts its argument to
 * Component and calls getClass, so a null or non-Component argument throws.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.firebase.components.Component;

public final class CameraCaptureFilter implements CameraCapture.ResultListener.CaptureFilter, ListenerCallback {
    @Override
    public void invoke(Object listener) {
        ((Component) listener).getClass();
    }

    @Override
    public boolean checkCaptureResult(TotalCaptureResult captureResult) {
        return CameraCapture.isValidResult(captureResult, false);
    }

    /**
     * Returns the builder's whole text, not just the appended part, and leaves value and suffix
     * appended to the builder.
     */
    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }
}
