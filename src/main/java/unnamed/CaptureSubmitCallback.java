/*
 * Reports how a capture-request submission ended. On success it just calls complete() on the
 * submitter's completion. On failure, unless the session is already closed, it tags the error with
 * the first request's id and passes a CaptureError to the dispatcher pipeline's errorConsumer,
 * then completes.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Callbacks to handle the result of sending capture requests.
 */
public final class CaptureSubmitCallback implements FutureResultCallback {

    public final CaptureRequestSubmitter submitter;
    public final CaptureRequestState state;

    public CaptureSubmitCallback(CaptureRequestSubmitter submitter, CaptureRequestState state) {
        this.submitter = submitter;
        this.state = state;
    }

    @Override
    public final void onSuccess(Object result) {
        Void value = (Void) result;
        ((RequestCompleter) submitter.completion).complete();
    }

    @Override
    public final void onFailure(Throwable t) {
        // Nothing is reported once the session is closed
        if (((ImageCaptureSession) state.session).closed) {
            // On this early return complete() is not called either.
            return;
        }

        // The request list must hold at least one item, or get(0) throws IndexOutOfBoundsException
        // before anything is reported.
        int requestId = ((CaptureRequestItem) ((ArrayList) state.requests).get(0)).getRequestId();
        CaptureDispatcher dispatcher;
        // A CausedException is reported as it is. Any other throwable is wrapped in a new
        // CausedException with a fixed message, so the consumer only ever sees CaptureError values
        // built from CausedException.
        if (t instanceof CausedException) {
            dispatcher = submitter.dispatcher;
            CaptureError error = new CaptureError(requestId, (CausedException) t);
            dispatcher.getClass();
            ThreadUtil.checkMainThread();
            dispatcher.pipeline.errorConsumer.accept(error);
        } else {
            dispatcher = submitter.dispatcher;
            CaptureError error =
                    new CaptureError(requestId, new CausedException("Failed to submit capture request", t));
            dispatcher.getClass();
            ThreadUtil.checkMainThread();
            dispatcher.pipeline.errorConsumer.accept(error);
        }

        ((RequestCompleter) submitter.completion).complete();
    }
}
