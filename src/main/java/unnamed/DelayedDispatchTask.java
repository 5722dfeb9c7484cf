/*
 * Runnable that forwards a load-started event. It unpacks the stored pair and calls onLoadStarted
 * on the listener reached through outer, passing the load info and load data along unchanged.
 */
package unnamed;

import android.util.Pair;

public final class DelayedDispatchTask implements Runnable {

    public final androidx.media3.exoplayer.j.a_2 outer;

    public final Pair args;

    public final LoadInfo request;

    public final LoadData callback;

    public DelayedDispatchTask(androidx.media3.exoplayer.j.a_2 outer, Pair pair, LoadInfo request, LoadData callback) {
        this.outer = outer;
        this.args = pair;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // args.first must be an Integer and args.second a MediaPeriodId, otherwise the casts throw
        // ClassCastException.
        this.outer.this$0.h
                .onLoadStarted((Integer) this.args.first,
                        (MediaSource.MediaPeriodId) this.args.second,
                        this.request,
                        this.callback
                );
    }
}
