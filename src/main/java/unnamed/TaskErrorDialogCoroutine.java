/*
 * Shows the task error dialog on AiEffectLoadingFragment as a coroutine block. The block never
 * suspends. If the fragment is no longer attached or has no view, it logs and returns. Otherwise
 * it logs an AiFail event when hasError is set, hides loading, and shows a non-cancelable
 * TipDialogFragment. The dialog carries the error flag and uses ErrorDialogListener for its
 * buttons.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.video.timewarp.analytics.FbEvent;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.video.timewarp.fragment.AIEffectLoadingFragment$showTaskErrorDialog$1", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class TaskErrorDialogCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final AiEffectLoadingFragment fragment;
    public final boolean hasError;

    public TaskErrorDialogCoroutine(AiEffectLoadingFragment fragment, boolean hasError, Continuation<? super TaskErrorDialogCoroutine> continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.hasError = hasError;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance with the same fragment and flag, bound to the given continuation,
        // as the coroutine machinery needs for each run.
        return (Continuation) new TaskErrorDialogCoroutine(this.fragment, this.hasError, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body right away with Unit as the resumed result.
        return ((TaskErrorDialogCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows any failure passed in as the result before the body runs.
        ResultKt.throwOnFailure($result);
        AiEffectLoadingFragment loadingFragment = this.fragment;
        // Showing a dialog through a fragment that is detached, being removed or has no view would
        // fail, so this case only logs a warning at level 5.
        if (!loadingFragment.isAdded() || loadingFragment.isDetached() || loadingFragment.isRemoving() || loadingFragment.getView() == null) {
            Logger4.log(5, loadingFragment.getScreenName(), Strings.orDefault("", ""));
            return Unit.INSTANCE;
        }
        // The boolean is stored as 1 or 0 so it can go into the dialog's argument Bundle as an
        // int.
        int result = this.hasError ? 1 : 0;
        if (result != 0) {
            Analytics.logEvent(FbEvent.AiFail, Strings.orDefault("", ""));
        }
        loadingFragment.setLoadingVisible(false);
        TipDialogFragment tipDialog = new TipDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(Strings.orDefault("", ""), result);
        tipDialog.setArguments(arguments);
        // Back and outside taps cannot close the dialog, so the user must pick confirm or cancel.
        tipDialog.setCancelable(false);
        // The listener gets this fragment, so confirm retries the request through it and cancel
        // resets its state.
        tipDialog.listener = new ErrorDialogListener(loadingFragment);
        FragmentManager childFragmentManager = loadingFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, Strings.orDefault("", ""));
        // The dialog goes through the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        tipDialog.showSafely(childFragmentManager);
        return Unit.INSTANCE;
    }
}
