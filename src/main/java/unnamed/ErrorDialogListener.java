/*
 * Handles the two buttons of the error dialog shown by AiEffectLoadingFragment. Confirm retries
 * the request: it checks the network, shows progress, creates a new request id, builds a
 * StyleParam from the fragment's state, stores it on the fragment and calls requestAvatar. Cancel
 * only resets the fragment's state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.UUID;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogListener implements TipDialogListener {
    public final AiEffectLoadingFragment fragment;

    public ErrorDialogListener(AiEffectLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(BaseDialogFragment dialogFragment) {
        Strings.orDefault("", "");
        AiEffectLoadingFragment fragment2 = this.fragment;
        // With no network the method shows a toast and returns before dismiss, so the dialog stays
        // open and the user can try again.
        if (!AppHelper.isNetworkAvailable(fragment2.getListener())) {
            ToastHelper.showToast(R.string.network_unavailable);
            return;
        }
        androidx.lifecycle.LifecycleCoroutineScope scope = AppHelper.getLifecycleScope(fragment2);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The progress coroutine is launched on the main dispatcher so it can touch the UI before
        // the request starts.
        CoroutineHelpersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), new SetProgressCoroutine(fragment2, 0, true, (Continuation) null), 2);
        // Each retry gets a fresh random UUID, so the new request id never matches the failed one.
        String value = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(value, Strings.orDefault("", ""));
        fragment2.requestId = value;
        StyleParam styleParam = new StyleParam(0);
        value = fragment2.requestId;
        // Each checkNotNullParameter throws if the fragment field is null, so a missing styleId or
        // tempImagePath stops the retry before requestAvatar runs.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        styleParam.taskId = value;
        value = fragment2.styleId;
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        styleParam.styleId = value;
        value = fragment2.tempImagePath;
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        styleParam.path = value;
        fragment2.styleParam = styleParam;
        // The fragment's requestId and styleParam are set before the request starts, so the
        // fragment sees the same values the request was given.
        fragment2.requestAvatar(fragment2.requestId, styleParam);
        dialogFragment.dismiss();
    }

    @Override
    public final void onCancel(BaseDialogFragment dialogFragment) {
        Strings.orDefault("", "");
        // Cancel leaves the dialog to its own dismissal and only resets the fragment.
        this.fragment.resetState();
    }
}
