/*
 * A single Runnable that stands for two deferred actions and picks one by kind, holding three
 * untyped objects until run. Kind 0 passes two fields from each of the first two objects, plus two
 * fields of the third, to TransitionHelper.apply. Every other kind passes the three objects, cast
 * to InMobi types, to a static InMobi media method.
 */
package unnamed;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.S0;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // The objects must match the types that the chosen case casts to, or run throws
        // ClassCastException; kind 0 is the only value for the first case.
        switch (this.kind) {
            case 0: {
                androidx.fragment.app.r.c firstOperation = (androidx.fragment.app.r.c) this.first;
                androidx.fragment.app.r.c secondOperation = (androidx.fragment.app.r.c) this.second;
                androidx.fragment.app.c.g transitionInfo = (androidx.fragment.app.c.g) this.third;
                TransitionHelper.apply(firstOperation.c_3, secondOperation.c_3, transitionInfo.o, transitionInfo.n);
                return;
            }
            default:
                com.inmobi.media.we.a((S0) this.first, (com.inmobi.media.we) this.second, (InMobiAdRequestStatus) this.third);
                return;
        }
    }
}
