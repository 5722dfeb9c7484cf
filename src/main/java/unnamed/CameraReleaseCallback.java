package unnamed;

/**
 * Attaches the completer that will release the camera.
 */
public final class CameraReleaseCallback implements CallbackToFutureAdapter.Resolver {
    public final CameraController controller;

    public CameraReleaseCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Stores the completer on the controller so the release future can be completed later; a
        // second attach fails the state check.
        CameraController camera = controller;
        // The release completer may only be attached once.
        StateChecks.checkState(
                "Camera can only be released once, so release completer should be null on "
                        + "creation.",
                camera.releaseCompleter == null);

        // Assigned only after the check passes, so a rejected second attach leaves the first
        // completer in place.
        camera.releaseCompleter = completer;
        return "Release[camera=" + camera + "]";
    }
}
