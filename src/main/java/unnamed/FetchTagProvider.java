/*
 * When resolved, starts an indexed task for the stored observable on a shared executor and returns
 * a label made of the observable's text plus the current uptime.
 */
package unnamed;

import android.os.SystemClock;

public final class FetchTagProvider implements CaptureProcessor.CompleterCallback {
    public final Object observable;

    public FetchTagProvider(Object observable) {
        this.observable = observable;
    }

    @Override
    public Object resolve(CaptureProcessor.Callback callback) {
        ObservableResult liveState = (ObservableResult) this.observable;
        CoroutineStarter.getExecutor().execute(new IndexedTask(3, liveState, callback));

        return liveState + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }
}
