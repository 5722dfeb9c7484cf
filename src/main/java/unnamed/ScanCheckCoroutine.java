/*
 * Runs on the main dispatcher after the transcode and decides whether the video path can leave the
 * wait screen. It navigates only when the scan has ended, concatenation succeeded and no
 * PreviewFragment is showing yet. Otherwise it logs an error with the current scan flag. With a
 * music item it goes through openVideoPreview to clip audio first; without one it calls
 * navigateToPreview directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class ScanCheckCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    // Holds the coroutine scope that create receives. invokeSuspend casts it but does not use it
    // further.
    public Object scanValue;
    public final AiEffectLoadingFragment fragment;

    public ScanCheckCoroutine(AiEffectLoadingFragment fragment, Continuation<? super ScanCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> continuation) {
        ScanCheckCoroutine scanCheck = new ScanCheckCoroutine(this.fragment, (Continuation) continuation);

        // Unlike the sibling coroutines, this one keeps the value passed to create.
        scanCheck.scanValue = value;
        return (Continuation<Unit>) (Continuation) scanCheck;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScanCheckCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scanValue;
        AiEffectLoadingFragment fragment = this.fragment;
        AtomicBoolean scanCompareEnded = fragment.scanCompareEnded;
        // Both flags are needed because the scan-end callback and this check race. Whichever runs
        // last sees both flags set, and the PreviewFragment check stops a second preview when one
        // is already present.
        if (scanCompareEnded.get() &&
                fragment.concatenateDone.get() &&
                !MiscUtils.hasSupportFragment(fragment.getListener(), PreviewFragment.class)) {

            MusicItem selectedMusic = fragment.videoInfo;
            // A selected music item means audio must be clipped to the video first. ClipCallback
            // continues the flow after that.
            if (selectedMusic != null) {

                Logger4.log(Log.DEBUG, fragment.getScreenName(),
                        bv6.a("", "")
                );
                AiEffectLoadingFragment.openVideoPreview(fragment, selectedMusic);
                return Unit.INSTANCE;
            }

            Logger4.log(Log.DEBUG, fragment.getScreenName(),
                    bv6.a("", "")
            );
            // Without music the flow goes straight to preview.
            AiEffectLoadingFragment.navigateToPreview(fragment);
        } else {
            // Usually means the scan has not finished yet. In that case the scan-end callback
            // navigates when it sees concatenateDone.
            Logger4.log(Log.ERROR, fragment.getScreenName(), "onMuxerFinish: scanCompareEnd is " + scanCompareEnded.get());
        }
        return Unit.INSTANCE;
    }


}
