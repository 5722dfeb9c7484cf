/*
 * Reacts to a session setup error by rebuilding the metering-repeating session's setup. If a
 * callback holder is attached, it then blocks until a future reports whether metering repeating is
 * attached. When it is, it queues a SessionUpdateTask on the camera controller's executor for the
 * METERING_REPEATING capture kind. Without a holder, only the rebuild happens.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class MeteringRepeatingCallback2 implements SessionSetup.ErrorListener {
    public final MeteringRepeatingSession cameraSession;

    public MeteringRepeatingCallback2(MeteringRepeatingSession meteringRepeatingSession) {
        this.cameraSession = meteringRepeatingSession;
    }

    @Override
    public final void onError(SessionSetup sessionSetup, SessionSetup.SessionError sessionError) {
        MeteringRepeatingSession session = this.cameraSession;
        // The setup is replaced first, so the update below reads whatever setup the controller's
        // metering session holds after this replacement.
        session.sessionSetup = session.createSessionSetup();
        SessionCallbackHolder callbackHolder = session.callbackHolder;
        if (callbackHolder != null) {
            CameraController cameraController = callbackHolder.camera;
            try {
                // future.get() blocks the calling thread until the check completes; a false result
                // queues nothing.
                if (((Boolean) CaptureProcessor.getFuture(new MeteringRepeatingCallback(cameraController)).future.get()).booleanValue()) {
                    MeteringRepeatingSession meteringSession = cameraController.meteringSession;
                    SessionSetup currentSetup = meteringSession.sessionSetup;
                    MeteringRepeatingSession.Config config = meteringSession.config;
                    String x = CameraController.getMeteringRepeatingId(meteringSession);
                    List singletonList = Collections.singletonList(UseCaseConfigs.CaptureKind.METERING_REPEATING);
                    // The update carries the current setup and config with a single-element kind
                    // list, and it runs later on the controller's executor rather than on this
                    // thread.
                    cameraController.executor.execute(new SessionUpdateTask(cameraController, x, currentSetup, config, null, singletonList));
                }
            } catch (InterruptedException | ExecutionException e) {
                // Both an interrupted wait and a failed check surface as an unchecked
                // RuntimeException that keeps the original as its cause.
                throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
            }
        }
    }
}
