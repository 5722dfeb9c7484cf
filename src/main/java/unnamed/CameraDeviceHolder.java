package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

/**
 * Pairs a camera device with the holder of its handler.
 */
public class CameraDeviceHolder implements CameraDeviceAccess.Implementation {

    public final CameraDevice cameraDevice;
    /**
     * Typed as Object, so readers must cast it back to HandlerHolder.
     */
    public final Object handlerHolder;

    public CameraDeviceHolder(
            CameraDevice cameraDevice, HandlerHolder handler
    ) {
        // Fails early on a null device
        cameraDevice.getClass();
        this.cameraDevice = cameraDevice;
        // Unlike the device, the handler holder is not checked for null and may be stored as null.
        this.handlerHolder = handler;
    }

    /**
     * Holds a {@link Handler} instance.
     */
    public static final class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }
}
