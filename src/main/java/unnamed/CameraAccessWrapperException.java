package unnamed;

/** A camera the camera manager or device could not reach (a CameraAccessException or a platform failure). */
public class CameraAccessWrapperException extends Exception {
    public CameraAccessWrapperException(Throwable cause) {
        super(cause);
    }
}
