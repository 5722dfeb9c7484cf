/*
 * The work runs under the recorder's surfaceLock, so it never overlaps other code that holds that
 * lock. If any step throws, the half-built surface is released and eglInitialized is set to false.
 */
package unnamed;

import android.view.Surface;

/**
 * Makes the encoder's EGL input surface on the recorder's executor, sharing the GL view's context
 * (posted by createInputSurface2 and scheduleSurfaceSetup); eglInitialized tells frames may come.
 */
public final class SurfaceSetupTask implements Runnable {
    public final VideoRecorder2 recorder;
    public final int kind;

    public SurfaceSetupTask(VideoRecorder2 recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (recorder.surfaceLock) {
            try {
                // A recorder that is already released or cancelled gets no surface, and
                // eglInitialized is left unchanged.
                if (recorder.released.get() || recorder.cancelled.get()) {
                    return;
                }
                Surface surface = recorder.inputSurface;
                if (surface == null) {
                    throw new IllegalStateException("no encoder input surface");
                }
                InputSurface inputSurface = new InputSurface(surface, recorder.sharedEglContext);
                // Stored before setup() so that, if setup throws, the catch block can find this
                // surface and release it.
                recorder.ownedSurface = inputSurface;
                inputSurface.setup();
                recorder.eglInitialized.set(true);
            } catch (Exception e) {
                Logger4.error("BaseVideoRecorder", "Error creating input surface", e);
                // Leaves the recorder with the flag false and no owned surface, the same state as
                // if setup had never run.
                recorder.eglInitialized.set(false);
                InputSurface owned = recorder.ownedSurface;
                if (owned != null) {
                    owned.release();
                }
                recorder.ownedSurface = null;
            }
        }
    }
}
