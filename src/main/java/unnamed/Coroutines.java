package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx launch (see CoroutineHelpersKt) as the gallery's loading screen names it, its Job seen as a DisposableJob. */
public final class Coroutines {
    private Coroutines() {
    }

    public static DisposableJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        Job job = CoroutineHelpersKt.launch(scope, context, block, flags);
        return new DisposableJob() {
            @Override
            public void cancel(CancellationException cause) {
                job.cancel(cause);
            }

            @Override
            public boolean isActive() {
                return job.isActive();
            }
        };
    }
}
