/*
 * A coroutine body for MainActivity: invoking it with a scope and continuation creates a fresh
 * copy bound to the same activity and runs it at once. The run stores TRUE under settingKey55 in
 * AppDataStore and logs a "home first start" event, and it never suspends.
 */
package unnamed;

import com.video.timewarp.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Home's first start after install (its setting not yet set): noted once, and the setting is set. */
public final class StartupCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public StartupCoroutine(MainActivity activity, Continuation<? super StartupCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create builds a new instance holding the same activity and the given continuation.
        return (Continuation<Unit>) (Continuation) new StartupCoroutine(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed outcome is rethrown before anything is stored.
        ResultKt.throwOnFailure(outcome);
        // The flag is written before the event is logged, so it stays set even if logging throws.
        AppDataStore.put((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey55.getValue(), Boolean.TRUE);
        Analytics.log(activity, "home first start");
        return Unit.INSTANCE;
    }
}
