/*
 * Completer callback that opens a capture session. Under the session lock it releases any surfaces
 * the session already holds and retains the new list. It then stores the completer callback, which
 * may be set only once, asks the device to create the session from the config, and returns a
 * description string.
 */
package unnamed;

import java.util.List;

public final class OpenCaptureSessionTask implements CaptureProcessor.CompleterCallback {

    public final CaptureSession cameraSession;

    public final List surfaces;

    public final CameraDeviceWrapper sessionStore;

    public final SessionConfig config;

    public OpenCaptureSessionTask(CaptureSession cameraSession, List surfaces, CameraDeviceWrapper sessionStore, SessionConfig config) {
        this.cameraSession = cameraSession;
        this.surfaces = surfaces;
        this.sessionStore = sessionStore;
        this.config = config;
    }

    @Override
    public final Object attachCompleter(CaptureProcessor.Callback callback) throws SurfaceHandle.ClosedException, CameraAccessWrapperException {
        CaptureSession session = this.cameraSession;
        List surfaces = this.surfaces;
        CameraDeviceWrapper device = this.sessionStore;
        SessionConfig config = this.config;
        String description;
        // The nested blocks take the same monitor, which Java locks allow re-entrantly, so the
        // inner blocks add no extra exclusion.
        synchronized (session.lock) {
            synchronized (session.lock) {
                synchronized (session.lock) {
                    List<SurfaceHandle> held = session.heldSurfaces;
                    if (held != null) {
                        // Release the previously held surfaces before holding the new ones
                        SurfaceUsage.release(held);
                        session.heldSurfaces = null;
                    }
                }
                SurfaceUsage.retain(surfaces);
                // The surfaces are swapped before the once-only check below. On a second call the
                // held list is therefore already replaced when that check fails.
                session.heldSurfaces = surfaces;
            }
            // The check fails if a completer was already stored by an earlier call.
            Checks.checkState("The openCaptureSessionCompleter can only set once!", session.openCompleter == null);
            session.openCompleter = callback;
            // The session is created while the lock is still held, after the completer is in
            // place.
            device.impl.createCaptureSession(config);
            description = "openCaptureSession[session=" + session + "]";
        }
        return description;
    }
}
