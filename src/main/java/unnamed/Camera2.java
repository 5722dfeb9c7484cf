/*
 * Tracks a camera's internal lifecycle state and, on each transition that asks for it, tells the
 * state listeners a coarser public state along with any error. The internal states outnumber the
 * public ones: REOPENING is reported as OPENING, and INITIALIZED as CLOSED. closeSession detaches
 * and closes the current session, then finishes a pending release through releaseDevice.
 */
package unnamed;

import android.util.Log;

import androidx.camera.core.impl.CameraInternal;

/**
 * A Camera2 camera as CameraX drives it: its own state, its capture session, and the listeners
 * told of the state it shows to CameraX.
 */
public final class Camera2 {
    public enum CameraState {
        INITIALIZED,
        PENDING_OPEN,
        OPENING,
        OPENED,
        CLOSING,
        REOPENING,
        RELEASING,
        RELEASED
    }

    public interface Session {
        void close();
    }

    public interface StateListeners {
        void notifyState(CameraInternal.State state, androidx.camera.core.CameraState.StateError error);
    }

    public interface FrameSource {
        void stop();
    }

    public interface SurfaceManager {
        void clear();
    }

    public final String cameraId;
    public final StateListeners stateListeners;
    public final FrameSource frameSource;
    public final SurfaceManager surfaceManager;
    /**
     * Starts in INITIALIZED, which listeners see as CLOSED.
     */
    public CameraState state = CameraState.INITIALIZED;
    public Session session;
    /**
     * Stored with the state, so releaseDevice can carry the same error into RELEASED.
     */
    public androidx.camera.core.CameraState.StateError error;

    public Camera2(String cameraId, StateListeners stateListeners, FrameSource frameSource, SurfaceManager surfaceManager) {
        this.cameraId = cameraId;
        this.stateListeners = stateListeners;
        this.frameSource = frameSource;
        this.surfaceManager = surfaceManager;
    }

    public void log(String message, Throwable error) {
        Log.d("Camera2", "{" + cameraId + "} " + message, error);
    }

    /**
     * With notify false only the field and the log change, and listeners hear nothing.
     */
    public void setState(CameraState state, androidx.camera.core.CameraState.StateError error, boolean notify) {
        log("Transitioning camera internal state: " + this.state + " --> " + state, null);
        this.state = state;
        this.error = error;
        if (notify) {
            stateListeners.notifyState(publicState(state), error);
        }
    }

    /** Closes the capture session, then releases the camera. */
    public void closeSession() {
        Session current = session;
        // The field is cleared before closing, so a call made while the close runs finds no
        // session.
        session = null;
        if (current != null) {
            current.close();
        }
        // Runs even when there was no session, so a pending release still completes.
        releaseDevice();
    }

    /** Ends a release: the camera is released. */
    public void releaseDevice() {
        // Only a camera in RELEASING moves on; from OPENED, for example, this does nothing.
        if (state == CameraState.RELEASING) {
            setState(CameraState.RELEASED, error, true);
        }
    }

    private static CameraInternal.State publicState(CameraState state) {
        switch (state) {
            case PENDING_OPEN:
                return CameraInternal.State.PENDING_OPEN;
            case OPENING:
            case REOPENING:
                return CameraInternal.State.OPENING;
            case OPENED:
                return CameraInternal.State.OPEN;
            case CLOSING:
                return CameraInternal.State.CLOSING;
            case RELEASING:
                return CameraInternal.State.RELEASING;
            case RELEASED:
                return CameraInternal.State.RELEASED;
            // Only INITIALIZED reaches this branch, so it is reported as CLOSED.
            default:
                return CameraInternal.State.CLOSED;
        }
    }
}
