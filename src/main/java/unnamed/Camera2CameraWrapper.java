/*
 * Adapts the inherited cameraManager to the CompatCameraManager contract. openCamera and
 * getCameraCharacteristics forward their arguments unchanged, and any CameraAccessException is
 * rethrown as CameraAccessWrapperException.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public class Camera2CameraWrapper extends CompatCameraManager {

    public Camera2CameraWrapper(Context context, CameraManagerCompatWrapper.Provider provider) {
        super(context, provider);
    }

    @Override
    public final void openCamera(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessWrapperException {
        try {
            this.cameraManager.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            // The caught CameraAccessException is handed to the wrapper's constructor. Runtime
            // exceptions from the call are not caught here and propagate as they are.
            throw new CameraAccessWrapperException(e);
        }
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessWrapperException {
        try {
            return this.cameraManager.getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw new CameraAccessWrapperException(e);
        }
    }
}
