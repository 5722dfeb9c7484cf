package unnamed;

import com.video.timewarp.databinding.FragmentSubscribeProBinding;
import com.video.timewarp.databinding.LayoutWeeklySubscribeBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** Weekly offer layout of the pro page: shows the weekly price and, with a trial offer, the free-trial tip. */
public final class WeeklyPriceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribeProFragment fragment;
    public final boolean freeTrial;
    public final String weeklyPrice;

    public WeeklyPriceContinuation(SubscribeProFragment fragment, boolean freeTrial, String weeklyPrice, Continuation<? super WeeklyPriceContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.freeTrial = freeTrial;
        this.weeklyPrice = weeklyPrice;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new WeeklyPriceContinuation(fragment, freeTrial, weeklyPrice, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WeeklyPriceContinuation) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        LayoutWeeklySubscribeBinding weekly = ((FragmentSubscribeProBinding) fragment.getBinding()).layoutWeeklySubscribe;
        fragment.freeTrial = freeTrial;
        weekly.tvBasic.setText(fragment.getString(R.string.weekly_retain_per_week, weeklyPrice));
        weekly.tvFreeTip.setVisibility(freeTrial ? 0 : 8);
        return Unit.INSTANCE;
    }
}
