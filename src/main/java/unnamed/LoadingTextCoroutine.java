/*
 * Coroutine that cycles a dialog title through a fixed set of texts, one per second, while the
 * dialog fragment is added and has a view. The position is kept in the fragment's count rather
 * than here. A new coroutine for the same fragment therefore carries on where the last one
 * stopped.
 */
package unnamed;

import com.video.timewarp.databinding.DialogProFreeTryBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** The free-trial loading title: shows the texts in turn, one a second, until the dialog's view goes. */
public final class LoadingTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long STEP_MS = 1000L;
    public final ProFreeTryLoadingDialogFragment fragment;
    public final CharSequence[] texts;
    public int label;

    public LoadingTextCoroutine(ProFreeTryLoadingDialogFragment fragment, CharSequence[] texts, Continuation<? super LoadingTextCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.texts = texts;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new LoadingTextCoroutine(fragment, texts, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadingTextCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The condition is checked again after each delay, so the coroutine ends by itself once
        // the view is gone.
        while (fragment.isAdded() && fragment.getView() != null) {
            ((DialogProFreeTryBinding) fragment.getBinding()).tvTitle.setText(texts[fragment.count % texts.length]);
            // texts must not be empty, because the index is count modulo its length. With three
            // texts and a count of 4, the title shows texts[1].
            fragment.count++;
            label = 1;
            if (DelayKt.delay(STEP_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
