/*
 * Wraps the platform camera manager for looking up characteristics, opening cameras and watching
 * availability. The lookup and the open turn the checked CameraAccessException into
 * CameraAccessWrapperException, so callers handle a single exception type. Config carries the
 * handler that camera callbacks run on.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.concurrent.Executor;

/** The platform camera manager: opens cameras, reads their characteristics and reports their availability. */
public class CameraManagerBase {
    public final CameraManager cameraManager;
    public final Config config;

    public CameraManagerBase(Context context, Config config) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.config = config;
    }

    /**
     * Only CameraAccessException is wrapped; others, such as IllegalArgumentException for an
     * unknown id, reach the caller unchanged.
     */
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessWrapperException {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessWrapperException(e);
        }
    }

    /**
     * The executor form of openCamera needs API 28; the state callback is told of open, disconnect
     * or error on that executor.
     */
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessWrapperException {
        try {
            cameraManager.openCamera(cameraId, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessWrapperException(e);
        }
    }

    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        // The executor form of this registration also needs API 28.
        cameraManager.registerAvailabilityCallback(executor, availabilityCallback);
    }

    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        cameraManager.unregisterAvailabilityCallback(availabilityCallback);
    }

    /** The handler the camera callbacks run on. */
    public static class Config {
        public final Handler handler;

        public Config(Handler handler) {
            this.handler = handler;
        }
    }
}
