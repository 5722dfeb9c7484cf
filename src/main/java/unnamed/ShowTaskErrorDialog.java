/*
 * Coroutine body that reports a failed background task on the preview screen. It checks that the
 * PreviewFragment is still attached with a view, resets progress, hides loading, optionally logs a
 * failure event and shows a non-cancelable TipDialogFragment. The dialog's TaskErrorDialogListener
 * receives the delegate and the captured video, image and tag data that a retry restarts with.
 * create copies these values into a fresh instance, and invoke runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.os.Bundle;

import com.video.timewarp.analytics.FbEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.fragment.delegate.effect.MagicBgDelegate$showTaskErrorDialog$1", f = "MagicBgDelegate.kt", l = {}, m = "invokeSuspend")
public final class ShowTaskErrorDialog extends ArityLambda implements Function2<Object, Object, Object> {
    public final CutoutImageBean $session;
    public final String $tag;
    public final boolean $toRestart;
    public final VideoReplaceBean $videoCallback;
    public final MagicBgDelegate this$0;

    // Arity 2 matches Function2: scope and continuation.
    public ShowTaskErrorDialog(MagicBgDelegate magicBgDelegate, boolean z, VideoReplaceBean videoCallback, CutoutImageBean cutoutImageBean, String str, Continuation<? super ShowTaskErrorDialog> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = magicBgDelegate;
        this.$toRestart = z;
        this.$videoCallback = videoCallback;
        this.$session = cutoutImageBean;
        this.$tag = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance carrying the same captured values.
        return (Continuation<Unit>) (Continuation) new ShowTaskErrorDialog(this.this$0, this.$toRestart, this.$videoCallback, this.$session, this.$tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowTaskErrorDialog) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result. The body has no suspension point, so it runs through in
        // one pass.
        ResultKt.throwOnFailure(obj);
        MagicBgDelegate magicBgDelegate = this.this$0;
        PreviewFragment previewFragment = magicBgDelegate.fragment;
        // Leaves the UI untouched when the fragment is not added, is detached, is being removed or
        // has no view, so no dialog is shown on a gone screen.
        if (!previewFragment.isAdded() || previewFragment.isDetached() || previewFragment.isRemoving() || previewFragment.getView() == null) {
            return Unit.INSTANCE;
        }
        previewFragment.updateProgress(0, false);
        // The restart flag becomes 1 or 0. It gates the analytics event and is also stored in the
        // dialog's argument bundle.
        int i = this.$toRestart ? 1 : 0;
        if (i != 0) {
            Analytics.logEvent(FbEvent.AiFail, Strings.get("", ""));
        }
        previewFragment.setLoadingVisible(false);
        TipDialogFragment tipDialogFragment = new TipDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Strings.get("", ""), i);
        tipDialogFragment.setArguments(bundle);
        // Not cancelable, so a back press or an outside touch does not dismiss it.
        tipDialogFragment.setCancelable(false);
        tipDialogFragment.listener = new TaskErrorDialogListener(magicBgDelegate, this.$videoCallback, this.$session, this.$tag);
        androidx.fragment.app.FragmentManager childFragmentManager = previewFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, Strings.get("", ""));
        tipDialogFragment.showSafely(childFragmentManager);
        return Unit.INSTANCE;
    }
}
