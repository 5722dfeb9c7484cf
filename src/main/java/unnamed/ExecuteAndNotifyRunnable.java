/*
 * Runs one render configuration through the renderer's delegate and reports the outcome to a
 * capture callback.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExecuteAndNotifyRunnable implements Runnable {
    public final Map extras;
    public final CaptureProcessor.Callback request;
    public final GlRenderer target;
    public final RenderConfig renderConfig;

    public ExecuteAndNotifyRunnable(GlRenderer glRenderer, RenderConfig renderConfig, CaptureProcessor.Callback callback) {
        this.target = glRenderer;
        this.renderConfig = renderConfig;
        this.extras = Collections.EMPTY_MAP;
        this.request = callback;
    }

    @Override
    public final void run() {
        try {
            this.target.delegate.execute(this.renderConfig);
            // Success is signalled with a null value. A RuntimeException from execute goes to
            // setException instead, while Errors propagate to the thread running this.
            this.request.set(null);
        } catch (RuntimeException e) {
            this.request.setException(e);
        }
    }
}
