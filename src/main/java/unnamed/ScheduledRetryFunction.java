/*
 * Async step that, when its input is Boolean TRUE, waits on the capture session for a result with
 * a timeout; for any other input it returns the empty result future at once.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledRetryFunction implements AsyncTransform, TransformChain.Transform {
    public final Object config;

    public ScheduledRetryFunction(Object obj) {
        this.config = obj;
    }

    @Override
    public ListenableFuture apply(Object t) {
        CameraCapture.Config captureConfig = (CameraCapture.Config) this.config;
        Boolean enabled = (Boolean) t;
        if (Boolean.TRUE.equals(enabled)) {
            long timeoutNanos = captureConfig.timeoutNanos;
            ScheduledExecutorService scheduler = captureConfig.scheduler;
            CaptureSession session = captureConfig.session;
            CollectionPreconditions deferredResult = new CollectionPreconditions();
            // The timeout is converted with truncation, so 1,500,000 nanoseconds becomes 1
            // millisecond.
            long toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            CameraCapture.Holder completerWrapper = new CameraCapture.Holder(deferredResult);
            // The holder is attached to the session first; the listener added below receives the
            // session and holder and runs on the session's executor once the holder's future
            // completes.
            session.attach(completerWrapper);
            CallbackRunnable3 removeListener = new CallbackRunnable3(0, session, completerWrapper);
            CallbackExecutor callbackExecutor = session.executor;
            CaptureProcessor.Pending pending = completerWrapper.future;
            pending.future.addListener(removeListener, callbackExecutor);
            return CaptureProcessor.schedule(new TimeoutFuture(pending, scheduler, toMillis));
        }
        return FutureResults.Empty.NONE;
    }
}
