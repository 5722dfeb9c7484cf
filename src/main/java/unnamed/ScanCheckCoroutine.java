package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class ScanCheckCoroutine extends ArityLambda implements CoroutineBody {
    public Object scanValue;
    public final AiEffectLoadingFragment fragment;

    public ScanCheckCoroutine(AiEffectLoadingFragment fragment, Continuation2<? super ScanCheckCoroutine> continuation) {
        super(2, (Continuation2) continuation);

        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Continuation2<Unit> create(@Nullable Object value, @NonNull Continuation2<?> continuation) {
        ScanCheckCoroutine scanCheck = new ScanCheckCoroutine(this.fragment, (Continuation2) continuation);

        scanCheck.scanValue = value;
        return (Continuation2<Unit>) (Continuation2) scanCheck;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScanCheckCoroutine) (Object) create((ItemProvider) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(value);
        ItemProvider scope = (ItemProvider) scanValue;
        AiEffectLoadingFragment fragment = this.fragment;
        AtomicBoolean scanCompareEnded = fragment.scanCompareEnded;
        if (scanCompareEnded.get() &&
                fragment.concatenateDone.get() &&
                !MiscUtils.hasSupportFragment(fragment.getListener(), PreviewFragment.class)) {

            MusicItem selectedMusic = fragment.videoInfo;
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
            AiEffectLoadingFragment.navigateToPreview(fragment);
        } else {
            Logger4.log(Log.ERROR, fragment.getScreenName(), "onMuxerFinish: scanCompareEnd is " + scanCompareEnded.get());
        }
        return Unit.INSTANCE;
    }


}
