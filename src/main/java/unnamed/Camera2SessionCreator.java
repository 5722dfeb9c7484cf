/*
 * Creates a camera capture session from the SessionConfiguration carried by a request, using the
 * device and handler holder kept by the base class.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.Objects;

public final class Camera2SessionCreator extends CameraSessionOperation {
    public Camera2SessionCreator(CameraDevice cameraDevice, CameraDeviceHolder.HandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }

    @Override
    public final void createSession(SessionRequest sessionRequest) throws CameraAccessWrapperException {
        // The request's config must be present; a null fails in requireNonNull before the camera
        // is touched, and the value is cast to SessionConfiguration.
        Object obj = sessionRequest.sessionConfig.get();
        Objects.requireNonNull(obj);
        try {
            cameraDevice.createCaptureSession((SessionConfiguration) obj);
        } catch (CameraAccessException e) {
            throw new CameraAccessWrapperException(e);
        }
    }
}
