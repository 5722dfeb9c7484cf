/*
 * Logs the language page's setting value as a coroutine body: create copies the incoming value
 * into a fresh instance, and invokeSuspend writes it to the log under the activity's tag. It never
 * suspends, so each run finishes in one call.
 */
package unnamed;

import com.video.timewarp.activity.MultilingualActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/** Follows the language page's stored setting while the page is shown. */
public final class SetupBlock extends ArityLambda implements Function2<Object, Object, Object> {
    public final MultilingualActivity activity;
    public int label;
    /**
     * This is set only on the copies that create makes; an instance built by the constructor alone
     * keeps null.
     */
    public Object value;

    public SetupBlock(MultilingualActivity activity, Continuation<? super SetupBlock> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SetupBlock block = new SetupBlock(activity, (Continuation) completion);
        block.value = value;
        return (Continuation<Unit>) (Continuation) block;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke passes its first argument through create, so the logged value is exactly that
        // argument.
        return ((SetupBlock) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed outcome is rethrown before anything is logged.
        ResultKt.throwOnFailure(outcome);
        Logger.d(activity.getTAG(), "language page setting = " + value);
        return Unit.INSTANCE;
    }
}
