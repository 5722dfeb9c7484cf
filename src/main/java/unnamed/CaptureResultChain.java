/*
 * One step of a capture future chain: for each TotalCaptureResult it may raise the shared capture
 * state's timeout, then delegates the result to that state's result stage.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * CaptureResultChain：处理单次捕获结果，必要时更新捕获状态，再交给后续处理
 */
public final class CaptureResultChain implements ResultTransform {

    /**
     * Shared with the other steps of the same capture, so a timeout change made here is visible
     * wherever this state's currentTimeout is read.
     */
    public final CameraCapture.CaptureState captureState;
    public final int captureMode;

    public CaptureResultChain(CameraCapture.CaptureState captureState, int captureMode) {
        this.captureState = captureState;
        this.captureMode = captureMode;
    }

    /**
     * 处理单次捕获结果：模式匹配时更新捕获状态，再交给结果处理阶段
     * @param input 单次捕获结果
     * @return 结果处理阶段返回的Future
     */
    @Override
    public final ListenableFuture apply(Object input) {
        TotalCaptureResult captureResult = (TotalCaptureResult) input;
        if (CameraCapture.isModeMatch(this.captureMode, captureResult)) {
            // Only a matching result switches to LONG_TIMEOUT. A non-matching one leaves the
            // current timeout as it was, and this step never shortens it.
            this.captureState.currentTimeout = CameraCapture.CaptureState.LONG_TIMEOUT;
        }
        return this.captureState.resultStage.process(captureResult);
    }
}
