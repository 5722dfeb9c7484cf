/*
 * A two-step coroutine state machine. The first run adds the loading fragment to the pro page's
 * R.id.fl_free container and suspends on a delay. On resume it removes that fragment and starts
 * the purchase through the page's SubscribeProViewModel, but only if the page is still added. The
 * weekly flag chooses between the two purchase calls.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * The free-trial purchase: shows ProFreeTryLoadingDialogFragment over the pro page for a moment, removes it and
 * starts the purchase (the weekly plan from the weekly layout, else the selected plan).
 */
public final class ProPurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * How long the loading fragment stays up before the purchase starts, in milliseconds.
     */
    public static final long LOADING_MS = 2000L;
    public final SubscribeProFragment fragment;
    public final boolean weekly;
    public int label;
    /**
     * Kept in a field so that the resumed run removes the same fragment instance that the first
     * run added.
     */
    public Fragment loading;

    public ProPurchaseCoroutine(SubscribeProFragment fragment, boolean weekly, Continuation<? super ProPurchaseCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.weekly = weekly;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ProPurchaseCoroutine(fragment, weekly, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProPurchaseCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label 0 means this is the first entry. Any later entry is the resume after the delay.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            loading = new ProFreeTryLoadingDialogFragment();
            // commitAllowingStateLoss keeps the transaction from throwing if the host's state was
            // already saved.
            fragment.getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_free, loading, ProFreeTryLoadingDialogFragment.class.getName()).commitAllowingStateLoss();
            // label is set before suspending so that when the delay resumes this object, the else
            // branch runs instead of adding a second loading fragment.
            label = 1;
            if (DelayKt.delay(LOADING_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            // A failure delivered on resume, such as a cancellation during the delay, is rethrown
            // here, and the purchase does not start.
            ResultKt.throwOnFailure(result);
        }
        // After the delay the page may be gone. In that case nothing is removed and no purchase
        // starts.
        if (fragment.isAdded()) {
            fragment.getChildFragmentManager().beginTransaction().remove(loading).commitAllowingStateLoss();
            SubscribeProViewModel viewModel = (SubscribeProViewModel) fragment.getViewModel();
            // The weekly layout buys from the activity directly. Otherwise the selected plan is
            // bought, with AppState.useAltPlans choosing the plan set.
            if (weekly) {
                viewModel.launchPurchaseFromActivity(fragment.getActivity());
            } else {
                viewModel.launchPurchase(fragment.getActivity(), true, AppState.useAltPlans);
            }
        }
        return Unit.INSTANCE;
    }
}
