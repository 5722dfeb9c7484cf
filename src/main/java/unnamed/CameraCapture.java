/*
 * Decides from a capture result whether auto-focus, auto-exposure and auto-white-balance have all
 * finished, so a still capture can proceed. A key missing from the result counts as finished for
 * that routine.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/** Capture-result checks of the still-capture pipeline: a capture waits until 3A (focus, exposure, white balance) has settled. */
public final class CameraCapture {

    public static final class ResultListener {
        /** Decides whether a capture result ends the wait. */
        public interface CaptureFilter {
            boolean checkCaptureResult(TotalCaptureResult captureResult);
        }
    }

    /** True once auto-focus, auto-exposure and auto-white-balance have converged in the given result. */
    public static boolean isValidResult(TotalCaptureResult captureResult, boolean torchAsFlash) {
        // A missing result never counts as settled.
        if (captureResult == null) {
            return false;
        }
        Integer afMode = captureResult.get(CaptureResult.CONTROL_AF_MODE);
        Integer afState = captureResult.get(CaptureResult.CONTROL_AF_STATE);
        // Focus is done when AF is off or unreported, or in a locked or passive end state;
        // scanning states such as ACTIVE_SCAN keep the wait going.
        boolean afDone = afMode == null || afMode == CaptureResult.CONTROL_AF_MODE_OFF || afState == null
                || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED;
        Integer aeState = captureResult.get(CaptureResult.CONTROL_AE_STATE);
        // With the torch used as flash, a LOCKED exposure is not accepted and the wait continues;
        // without it, LOCKED counts. FLASH_REQUIRED counts as done in both cases.
        boolean aeDone = torchAsFlash ? aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                : aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED;
        Integer awbState = captureResult.get(CaptureResult.CONTROL_AWB_STATE);
        // White balance must be converged or locked; SEARCHING keeps waiting.
        boolean awbDone = awbState == null || awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED
                || awbState == CaptureResult.CONTROL_AWB_STATE_LOCKED;
        // All three must pass: focus locked with white balance still SEARCHING gives false.
        return afDone && aeDone && awbDone;
    }
}
