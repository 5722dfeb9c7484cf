/*
 * A coroutine body that stores the given language code under languageCodeKey in AppDataStore. For
 * each launch, create builds a fresh instance with the same activity and code and drops the scope
 * argument; invoke creates that instance and runs it in one step. There is no suspension point, so
 * a single call to invokeSuspend finishes the write and returns Unit.
 */
package unnamed;

import com.video.timewarp.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Keeps the language code home runs in (off the main thread), once it differs from the stored one. */
public final class LanguageSyncCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String code;
    public int label;

    public LanguageSyncCoroutine(MainActivity activity, String code, Continuation<? super LanguageSyncCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LanguageSyncCoroutine(activity, code, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LanguageSyncCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed outcome is rethrown before the write, so nothing is stored on failure.
        ResultKt.throwOnFailure(outcome);
        AppDataStore.put((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.languageCodeKey.getValue(), code);
        return Unit.INSTANCE;
    }
}
