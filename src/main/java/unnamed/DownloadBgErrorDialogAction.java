/*
 * Coroutine body that shows a retry dialog on the preview fragment after a background download
 * fails. create copies the captured delegate and effect into a new instance. invoke builds one and
 * runs invokeSuspend at once with Unit, and invokeSuspend does all its work in one step without
 * suspending. The dialog's buttons go to a DownloadBgErrorDialogListener holding the same delegate
 * and effect.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.video.timewarp.fragment.delegate.effect.MagicBgDelegate$showDownloadBgErrorDialog$1", f = "MagicBgDelegate.kt", l = {}, m = "invokeSuspend")
public final class DownloadBgErrorDialogAction extends ArityLambda implements Function2<Object, Object, Object> {
    public final StylePackage $effect;
    public final MagicBgDelegate this$0;

    // The arity of 2 matches the scope and continuation that invoke receives.
    public DownloadBgErrorDialogAction(MagicBgDelegate magicBgDelegate, StylePackage stylePackage, Continuation<? super DownloadBgErrorDialogAction> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = magicBgDelegate;
        this.$effect = stylePackage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation) new DownloadBgErrorDialogAction(this.this$0, this.$effect, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadBgErrorDialogAction) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failed Result, before any UI work.
        ResultKt.throwOnFailure(obj);
        MagicBgDelegate magicBgDelegate = this.this$0;
        PreviewFragment previewFragment = magicBgDelegate.fragment;
        // Builds the dialog only when the fragment is added, not detached and not being removed;
        // in every case the result is Unit.
        if (previewFragment.isAdded() && !previewFragment.isDetached() && !previewFragment.isRemoving()) {
            previewFragment.setLoadingVisible(false);
            TipDialogFragment tipDialogFragment = new TipDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Strings.decode("", ""), 0);
            tipDialogFragment.setArguments(bundle);
            // Not cancelable, so back presses and outside taps do not close it; only the
            // listener's buttons dismiss it.
            tipDialogFragment.setCancelable(false);
            tipDialogFragment.clickListener = new DownloadBgErrorDialogListener(magicBgDelegate, this.$effect);
            FragmentManager childFragmentManager = previewFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, Strings.decode("", ""));
            tipDialogFragment.showSafely(childFragmentManager);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
