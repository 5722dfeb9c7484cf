/*
 * Packs a target, two arguments and a kind code so that one Runnable type can carry three
 * different deferred calls. run picks the call by kind and casts the stored objects to the types
 * that call expects.
 */
package unnamed;

import android.util.Pair;
import android.view.ViewGroup;

import com.inmobi.media.D8;
import com.inmobi.media.J8;

public final class DispatchRunnable13 implements Runnable {

    /**
     * Selects the branch in run: 0 and 1 each have their own case, and any other value falls to
     * the processor call.
     */
    public final int kind;


    public final Object target;
    public final Object first;
    public final Object second;

    public DispatchRunnable13(Object target,Object first,Object second,int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                D8.a((D8) target, (J8) first, (ViewGroup) second);
                break;
            // first must be a Pair whose first is the Integer and whose second is the period id,
            // and second must be the load info.
            case 1:
                ((androidx.media3.exoplayer.j.a_2) target).this$0.h
                        .onDownstreamFormatChanged((Integer) ((Pair<?, ?>) first).first
                                , (PlaybackSource.PeriodId) ((Pair<?, ?>) first).second, (LoadInfo) second);
                break;
            // first is passed on uncast, and second must be the callback.
            default:
                ProcessorHost.Callback callback = (ProcessorHost.Callback) second;
                ((ProcessorWrapper) target).processor.process(first, callback);
                break;
        }
    }
}
