/*
 * A Runnable that dispatches on an int type to one of several unrelated actions on its target:
 * recording app-start metrics on an AppStartTrace, counting down a PendingCounter, opening the
 * preview from an ImageLoadingFragment, delegating to F.a or M1.c, or performing DeferredWork. The
 * target's class must match the type, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.media.F;
import com.inmobi.media.I;
import com.inmobi.media.M1;

public final class DispatchRunnable9 implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Arguments come target first, then type, the reverse of the field order.
     */
    public DispatchRunnable9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                AppStartTrace appStartTrace = (AppStartTrace) target;
                TraceMetric.b bVar = appStartTrace.d;
                // Because p is assigned before any metric is built, the body runs at most once per
                // AppStartTrace; later runs return at once.
                if (appStartTrace.p == null) {
                    appStartTrace.p = new Timer();
                    TraceMetric.b newBuilder = TraceMetric.newBuilder();
                    newBuilder.l("_experiment_onDrawFoQ");
                    newBuilder.j(appStartTrace.b().a);
                    newBuilder.k(appStartTrace.b().b(appStartTrace.p));
                    bVar.e(newBuilder.build());
                    // The second metric is added only when g is non-null.
                    if (appStartTrace.g != null) {
                        newBuilder = TraceMetric.newBuilder();
                        newBuilder.l("_experiment_procStart_to_classLoad");
                        newBuilder.j(appStartTrace.b().a);
                        newBuilder.k(appStartTrace.b().b(appStartTrace.a()));
                        bVar.e(newBuilder.build());
                    }
                    bVar.i(appStartTrace.u ? "true" : "false");
                    bVar.h(appStartTrace.s, "onDrawCount");
                    bVar.c(appStartTrace.q.a());
                    appStartTrace.d(bVar);
                    return;
                }
                return;
            case 1:
                PendingCounter pendingCounter = (PendingCounter) target;
                int i = pendingCounter.pendingCount - 1;
                pendingCounter.pendingCount = i;
                // Each run takes one off pendingCount. Starting from 2, the first run leaves 1,
                // the second reaches 0 and calls onDone, and a third drops to -1 and throws with
                // that count.
                if (i <= 0) {
                    if (i < 0) {
                        throw new IllegalStateException(String.valueOf(pendingCounter.pendingCount));
                    }
                    pendingCounter.callback.onDone();
                    return;
                }
                return;
            case 2:
                ((ImageLoadingFragment) target).navigateToPreview();
                return;
            case 3:
                F.a((I) target);
                return;
            case 4:
                M1.c((M1) target);
                return;
            // Any type other than 0 to 4, negative ones included, is treated as DeferredWork.
            default:
                ((DeferredWork) target).perform();
                return;
        }
    }
}
