/*
 * A coroutine body that logs an analytics line when the language is changed inside the app. The
 * line holds the previous language code and the current one. The create method copies the activity
 * and code into a fresh block for each launch, and invoke builds one and runs it at once. The body
 * never suspends.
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

/** Notes a change of language made from inside the app (the code of the language left). */
public final class ResumeBlock extends ArityLambda implements Function2<Object, Object, Object> {
    public final MultilingualActivity activity;
    public final String code;
    public int label;
    public Object value;

    /**
     * The arity of 2 matches invoke's pair of arguments: the value and the continuation.
     */
    public ResumeBlock(MultilingualActivity activity, String code, Continuation<? super ResumeBlock> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ResumeBlock block = new ResumeBlock(activity, code, (Continuation) completion);
        block.value = value;
        return (Continuation<Unit>) (Continuation) block;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResumeBlock) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed outcome handed in, so logging only happens on a normal start.
        ResultKt.throwOnFailure(outcome);
        // The current code is read when the block runs. With code "en" and the app now in "fr",
        // the log reads "language changed from en to fr".
        Analytics.log(activity, "language changed from " + code + " to " + AppSystemUtils.getLanguageCode(activity));
        return Unit.INSTANCE;
    }
}
