/*
 * Runs when the camera's open-configure-close sequence ends: it clears both sequence flags on the
 * Camera2 controller, then branches on the controller's state ordinal. Ordinals 1 and 5 finish
 * closing once no sessions are pending. Ordinal 7 passes a recorded error to the error handler, or
 * reopens the camera if there is none. Every other state is only logged.
 */
package unnamed;

public final class CameraConfigCloseTask implements Runnable
{
    public final Camera2 controller;

    public CameraConfigCloseTask(Camera2 controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        Camera2 controller = this.controller;
        controller.configAndCloseRunning = false;
        controller.configAndClosePending = false;
        controller.debugLog("OpenCameraConfigAndClose is done, state: " + controller.state, null);
        int ordinal = controller.state.ordinal();
        // Branching on ordinals ties this code to the declaration order of the state enum;
        // reordering its constants changes which branch runs.
        if (ordinal != 1 && ordinal != 5)
        {
            if (ordinal != 7)
            {
                controller.debugLog("OpenCameraConfigAndClose finished while in state: " + controller.state, null);
                return;
            }
            int errorCode = controller.errorCode;
            if (errorCode != 0)
            {
                controller.debugLog("OpenCameraConfigAndClose in error: ".concat(Camera2.errorName(errorCode)), null);
                controller.errorHandler.handleError();
                return;
            }
            // No error was recorded, so the camera is opened again through forceOpen(false).
            controller.forceOpen(false);
            return;
        }
        // Closing requires an empty pendingSessions; a non-empty set fails the check before
        // finishClose runs.
        CoroutineUtils.checkState(null, controller.pendingSessions.isEmpty());
        controller.finishClose();
    }
}
