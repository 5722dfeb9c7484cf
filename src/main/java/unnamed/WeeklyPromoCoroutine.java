package unnamed;

import com.video.timewarp.databinding.FragmentSubscribeProBinding;
import com.video.timewarp.databinding.LayoutWeeklySubscribeBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** Weekly offer layout of the pro page: plays its check marks and button animations. */
public final class WeeklyPromoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribeProFragment fragment;

    public WeeklyPromoCoroutine(SubscribeProFragment fragment, Continuation<? super WeeklyPromoCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new WeeklyPromoCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WeeklyPromoCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        LayoutWeeklySubscribeBinding weekly = ((FragmentSubscribeProBinding) fragment.getBinding()).layoutWeeklySubscribe;
        weekly.lvEffectOk.playAnimation();
        weekly.lvBgPriceOk.playAnimation();
        weekly.lvMoreVideosOk.playAnimation();
        weekly.lvNoAdsOk.playAnimation();
        weekly.lvWeeklyProBtn.playAnimation();
        return Unit.INSTANCE;
    }
}
