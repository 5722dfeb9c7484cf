/*
 * When invoked as a cancellation handler, clears the job's atomic field through the shared
 * updater, then completes the job with null. The three arguments are only cast, and the
 * constructor does not keep its listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class FutureCancelAction implements Function3 {
    public final CancellableJob job;

    public FutureCancelAction(CancellableJob cancellableJob, CancellableJob.Listener listener) {
        this.job = cancellableJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;

        Unit unit = (Unit) obj2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        AtomicReferenceFieldUpdater updater = CancellableJob.updater;
        CancellableJob job = this.job;
        // The field is cleared before complete, so completion sees no stored value.
        updater.set(job, null);
        job.complete(null);
        return Unit.INSTANCE;
    }
}
