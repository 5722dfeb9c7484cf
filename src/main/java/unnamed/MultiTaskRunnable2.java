/*
 * Picks one of seven branches by kind, each casting the target to the type it needs, so a target
 * of the wrong type fails with ClassCastException. Kind 0 finishes an app start metric once, and
 * kind 3 waits for a future before running its listeners. The other kinds each make one call on
 * the target.
 */
package unnamed;

import com.google.common.util.concurrent.JdkFutureAdapters;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.media.M1;
import com.video.timewarp.databinding.FragmentGalleryBinding;

/**
 * Runnable that runs one of several tasks on its target, chosen by {@code kind}.
 */
public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public MultiTaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override public final void run() {
        switch(kind) {
            case 0:
                AppStartTrace startTrace = (AppStartTrace) target;
                TraceMetric.b metricBuilder = startTrace.d;
                // The null check makes this block run only once: the first run stores a new Timer,
                // and later runs find it set and skip the block.
                if (startTrace.n == null) {
                    startTrace.n = new Timer();
                    metricBuilder.j(startTrace.b().a);
                    metricBuilder.k(startTrace.b().b(startTrace.n));
                    startTrace.d(metricBuilder);
                }
                break;
            case 1:
                ((ImageLoadingFragment) target).navigateToPreview();
                break;
            case 2:
                ((FragmentGalleryBinding) ((GalleryGroupFragment) target).getBinding()).animIv.animatorSet.start();
                break;
            case 3:
                ListenableFutureAdapter adapter = (ListenableFutureAdapter) target;
                adapter.getClass();
                // The future's result and any failure, including cancellation, are ignored. The
                // wait only holds back the execution list until the delegate has completed.
                try {
                    Uninterruptibles.getUninterruptibly(adapter.delegate);
                } catch (Throwable ignored) {
                }
                adapter.executionList.execute();
                break;
            case 4:
                M1.g((M1) target);
                break;
            case 5:
                com.inmobi.media.m6.b((com.inmobi.media.m6) target);
                break;
            // Any kind other than 0 to 5 ends up here.
            default:
                com.inmobi.media.v6.b((com.inmobi.media.v6) target);
                break;
        }
    }
}
