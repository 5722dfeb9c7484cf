/*
 * Predicate for getFlow's call to first(): for each value of the key's flow it calls the stored
 * callback with that value and then answers true, so first() accepts the first value and stops
 * collecting. State 0 calls the callback, and state 1 resumes after the callback suspended.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "com.video.timewarp.appdata.DS$getFlow$3$1", f = "DS.kt", l = {220}, m = "invokeSuspend")
public final class DataFlowFilter extends ArityLambda implements Function2<Object, Object, Object> {
    public int state;
    public Object value;
    // Cast from the Function2 given to the constructor, so the callback passed in must be an
    // ArityLambda, or the constructor throws ClassCastException.
    public final ArityLambda callback;

    public DataFlowFilter(Function2<Object, Object, Object> eVar, Continuation<? super DataFlowFilter> vz) {
        super(2, (Continuation) vz);
        this.callback = (ArityLambda) eVar;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> vz) {
        // first() calls create for each element; the copy carries the element in value and shares
        // the callback.
        final DataFlowFilter copy = new DataFlowFilter((Function2<Object, Object, Object>) this.callback, (Continuation) vz);
        copy.value = obj;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataFlowFilter) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                final Object obj2 = this.value;
                this.state = 1;
                // The callback's result is not used; the code checks only whether it suspended.
                if (((Function2<Object, Object, Object>) this.callback).invoke(obj2, this) != coroutine_suspended) {
                    break;
                }
                return coroutine_suspended;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Resumed after the callback suspended; it still answers true.
                return Boolean.TRUE;
            default:
                throw new IllegalStateException(StringUtils.decode("", ""));
        }
        return Boolean.TRUE;
    }
}
