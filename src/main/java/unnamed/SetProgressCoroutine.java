package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.video.timewarp.databinding.FragmentAiEffectLoadingBinding;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.fragment.AIEffectLoadingFragment$setProgress$1", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class SetProgressCoroutine extends ArityLambda implements CoroutineBody {
    public final boolean $animate;
    public final int $progress;
    public final AIEffectLoadingFragment this$0;

    public SetProgressCoroutine(AIEffectLoadingFragment aIEffectLoadingFragment, int i, boolean z, Continuation2<? super SetProgressCoroutine> continuation2) {
        this.this$0 = aIEffectLoadingFragment;
        this.$progress = i;
        this.$animate = z;
        super(2, (Continuation2) continuation2);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SetProgressCoroutine(this.this$0, this.$progress, this.$animate, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetProgressCoroutine) (Object) create((ItemProvider) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState intrinsics = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.check(obj);
        AIEffectLoadingFragment aIEffectLoadingFragment = this.this$0;
        if (!aIEffectLoadingFragment.isAdded() || aIEffectLoadingFragment.isDetached() || aIEffectLoadingFragment.isRemoving()) {
            Logger4.log(5, aIEffectLoadingFragment.getScreenName(), Strings.concat("", ""));
            return Unit.INSTANCE;
        }
        if (this.$progress <= aIEffectLoadingFragment.retryCount && !this.$animate) {
            aIEffectLoadingFragment.retryCount = this.$progress;
            return Unit.INSTANCE;
        }
        if (this.$animate) {
            aIEffectLoadingFragment.retryCount = this.$progress;
            ((FragmentAiEffectLoadingBinding) aIEffectLoadingFragment.getBinding()).progress.setProgress(this.$progress);
            return Unit.INSTANCE;
        }
        ValueAnimator valueAnimator = aIEffectLoadingFragment.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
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
