package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx's launch (see CoroutineHelpersKt) with Kotlin's default-argument mask: the library's launch$default
 * is synthetic, so Java callers cannot name it.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        return CoroutineHelpersKt.launch(scope, context, block, flags);
    }
}
