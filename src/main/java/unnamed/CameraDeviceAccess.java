package unnamed;

/** Access to an opened camera device (the holder of the device and its handler implements it). */
public final class CameraDeviceAccess {
    private CameraDeviceAccess() {
    }

    public interface Implementation {
    }
}
