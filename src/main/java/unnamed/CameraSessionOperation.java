package unnamed;

import android.hardware.camera2.CameraDevice;

/** An opened camera device that creates its capture sessions. */
public abstract class CameraSessionOperation extends CameraDeviceHolder {
    public CameraSessionOperation(CameraDevice cameraDevice, CameraDeviceHolder.HandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }

    public abstract void createSession(SessionRequest sessionRequest) throws CameraAccessWrapperException;
}
