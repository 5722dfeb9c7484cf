/*
 * A coroutine body that calls MultilingualActivity.awaitFirebaseInit with 3000L and calls
 * hideOverlays on the activity unless the result is Boolean.TRUE. It is a two-state machine: label
 * 0 starts the wait, and label 1 resumes with the wait's result in outcome.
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

/** The second language page waits for Firebase (the ads need it); without it the ad placeholders go. */
public final class LoadAdBlock extends ArityLambda implements Function2<Object, Object, Object> {
    public final MultilingualActivity activity;
    public int label;
    public Object value;

    public LoadAdBlock(MultilingualActivity activity, Continuation<? super LoadAdBlock> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LoadAdBlock block = new LoadAdBlock(activity, (Continuation) completion);
        block.value = value;
        return (Continuation<Unit>) (Continuation) block;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadAdBlock) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(outcome);
            // label is set before the call so that, if the call suspends, the resumed run takes
            // the else branch with the result already in outcome.
            label = 1;
            outcome = MultilingualActivity.awaitFirebaseInit(activity, 3000L, this);
            // Returning the suspension marker gives the thread back; the coroutine machinery calls
            // invokeSuspend again once the wait ends.
            if (outcome == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(outcome);
        }
        // Any result other than TRUE, including false or null, hides the overlays.
        if (!Boolean.TRUE.equals(outcome)) {
            activity.hideOverlays();
        }
        return Unit.INSTANCE;
    }
}
