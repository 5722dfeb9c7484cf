/*
 * Coroutine body that moves the loading fragment's progress bar toward a target. retryCount holds
 * the last progress applied. The body either only records the target, sets the bar at once, or
 * animates from retryCount over 500 ms. In the animated case, ProgressUpdateListener pushes the
 * frames and AnimationEndListener stores the target at the end. The running animator is kept on
 * the fragment, so a later call can cancel it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.video.timewarp.databinding.FragmentAiEffectLoadingBinding;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.AIEffectLoadingFragment$setProgress$1", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class SetProgressCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final boolean $animate;
    public final int $progress;
    public final AiEffectLoadingFragment this$0;

    public SetProgressCoroutine(AiEffectLoadingFragment aIEffectLoadingFragment, int i, boolean z, Continuation<? super SetProgressCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = aIEffectLoadingFragment;
        this.$progress = i;
        this.$animate = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SetProgressCoroutine(this.this$0, this.$progress, this.$animate, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetProgressCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object intrinsics = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AiEffectLoadingFragment aIEffectLoadingFragment = this.this$0;
        // Only logs when the fragment is detached, not added or being removed, so the binding is
        // never touched.
        if (!aIEffectLoadingFragment.isAdded() || aIEffectLoadingFragment.isDetached() || aIEffectLoadingFragment.isRemoving()) {
            Logger4.log(5, aIEffectLoadingFragment.getScreenName(), Strings.concat("", ""));
            return Unit.INSTANCE;
        }
        // With animate false, a value at or below the current one is only recorded: with
        // retryCount 60 and progress 40, the bar stays at 60 and retryCount becomes 40.
        if (this.$progress <= aIEffectLoadingFragment.retryCount && !this.$animate) {
            aIEffectLoadingFragment.retryCount = this.$progress;
            return Unit.INSTANCE;
        }
        // With animate true, the bar is set straight to the value, with no animation.
        if (this.$animate) {
            aIEffectLoadingFragment.retryCount = this.$progress;
            ((FragmentAiEffectLoadingBinding) aIEffectLoadingFragment.getBinding()).progress.setProgress(this.$progress);
            return Unit.INSTANCE;
        }
        // Cancelling runs the old AnimationEndListener, which sets retryCount to the old target
        // before the line below reads it, so the new animation starts from that target.
        ValueAnimator valueAnimator = aIEffectLoadingFragment.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Example: retryCount 20 and progress 80 animate from 20 to 80 over 500 ms, easing in and
        // out.
        ValueAnimator ofInt = ValueAnimator.ofInt(aIEffectLoadingFragment.retryCount, this.$progress);
        int i = this.$progress;
        ofInt.setDuration(500);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.addUpdateListener(new ProgressUpdateListener(aIEffectLoadingFragment));
        ofInt.addListener(new AnimationEndListener(aIEffectLoadingFragment, i));
        ofInt.start();
        aIEffectLoadingFragment.animator = ofInt;
        return Unit.INSTANCE;
    }
}
