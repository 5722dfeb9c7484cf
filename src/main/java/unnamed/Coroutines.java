package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx launch and withContext (see CoroutineHelpersKt) as the gallery's loading screen names them. */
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

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineHelpersKt.withContext(context, block, continuation);
    }
}
