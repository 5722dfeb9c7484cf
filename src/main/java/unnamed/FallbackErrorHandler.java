/*
 * Error handler that getOrNull, observe and observeLatest pair with the store's data flow through
 * TransformFlow. Given a collector and a throwable, it emits one empty MutablePreferences when the
 * throwable is an IOException, so readers of a key see null, and rethrows anything else unchanged.
 * Unlike the handler inside getFlow, it prints nothing.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import java.io.IOException;

@DebugMetadata(c = "com.video.timewarp.appdata.DS$getOrNull$3$1", f = "DS.kt", l = {140}, m = "invokeSuspend")
public final class FallbackErrorHandler extends ArityLambda implements Function3<Object, Object, Object, Object> {
    public int state;
    public FlowCollector flow;
    public Throwable error;

    public FallbackErrorHandler(int arity, Continuation vz) {
        super(arity, vz);
    }

    @Override
    public final Object invoke(Object collector, Object failure, Object completion) {
        FlowCollector cg = (FlowCollector) collector;
        final Throwable th = (Throwable) failure;
        Continuation vz = (Continuation) completion;
        // Each failure gets its own handler instance, holding that collector and throwable.
        final FallbackErrorHandler handler = new FallbackErrorHandler(3, vz);
        handler.flow = cg;
        handler.error = th;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                final FlowCollector cg = this.flow;
                final Throwable th = this.error;
                if (th instanceof IOException) {
                    final MutablePreferences create = PreferencesFactory.createMutable(new Preferences.Pair[0]);
                    // Cleared before emitting, so the suspended handler keeps no reference to the
                    // collector.
                    this.flow = null;
                    this.state = 1;
                    if (cg.emit(create, this) != coroutine_suspended) {
                        break;
                    } else {
                        return coroutine_suspended;
                    }
                } else {
                    // Non-IO throwables leave unchanged, checked ones included.
                    throw rethrow(th);
                }
            case 1:
                // Resumed after the emit suspended; nothing is left to do.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringUtils.decode("", ""));
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable escape without a throws clause. The return type
        // exists only so that callers can write throw rethrow(th).
        throw (T) thrown;
    }
}
