/*
 * Forwards camera calls to the wrapped CameraManager and turns selected failures into the checked
 * CameraAccessWrapperException. A static check recognizes one API 28 failure: a plain
 * RuntimeException whose top stack frame is _enableShutterSound. getCameraCharacteristics and
 * openCamera wrap that failure. Any other runtime exception leaves both methods unchanged.
 * openCamera also wraps CameraAccessException. Availability callbacks are registered on the
 * wrapped manager directly, with no translation.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.concurrent.Executor;

public class CompatCameraManager extends CameraManagerBase {
    // On API 28 a plain RuntimeException may be thrown from _enableShutterSound
    public static boolean isShutterSoundException(RuntimeException runtimeException) {
        // Any other API level returns false without looking at the exception.
        if (Build.VERSION.SDK_INT == 28) {
            StackTraceElement[] stackTrace;
            boolean isShutterSound;
            // The class must match exactly, so a subclass such as IllegalStateException does not
            // count. A null or empty stack trace also gives false.
            if (runtimeException.getClass().equals(RuntimeException.class) && (stackTrace = runtimeException.getStackTrace()) != null
                    && stackTrace.length > 0) {
                // Only the innermost frame is checked. A matching method name deeper in the trace
                // does not count.
                isShutterSound = "_enableShutterSound".equals(stackTrace[0].getMethodName());
            } else {
                isShutterSound = false;
            }
            if (isShutterSound) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes straight through; exceptions from the wrapped manager are not translated here.
     */
    @Override
    public final void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        this.cameraManager.registerAvailabilityCallback(executor, availabilityCallback);
    }

    @Override
    public final void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        this.cameraManager.unregisterAvailabilityCallback(availabilityCallback);
    }

    public CompatCameraManager(Context context, CameraManagerBase.Config config) {
        super(context, config);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessWrapperException {
        try {
            return super.getCameraCharacteristics(cameraId);
        } catch (RuntimeException e) {
            // Only the recognized API 28 failure becomes a checked exception. Every other runtime
            // exception propagates as thrown.
            if (isShutterSoundException(e)) {
                throw new CameraAccessWrapperException(e);
            }
            throw e;
        }
    }

    @Override
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessWrapperException {
        try {
            this.cameraManager.openCamera(cameraId, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessWrapperException(e);
        } catch (IllegalArgumentException | SecurityException e) {
            // These are caught before the generic RuntimeException branch, so they skip the
            // shutter-sound check and are rethrown as they are.
            throw e;
        } catch (RuntimeException e) {
            // Same rule as getCameraCharacteristics: only the recognized failure is wrapped.
            if (isShutterSoundException(e)) {
                throw new CameraAccessWrapperException(e);
            }
            throw e;
        }
    }
}
