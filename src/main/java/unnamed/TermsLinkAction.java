/*
 * Restores purchases for the result Pro page. run hands this same object to
 * BillingManager.queryPurchases as its callback, and invoke receives whether the user is Pro.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The result Pro page's "Restore": queries the owned purchases; a restored Pro closes the page as a purchase does. */
public final class TermsLinkAction implements Runnable, Function1<Object, Unit> {
    public final SubscribeProViewModel viewModel;

    public TermsLinkAction(SubscribeProViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        BillingManager.queryPurchases(this);
    }

    @Override
    public Unit invoke(Object isPro) {
        Fragment fragment = viewModel.promoFragment != null ? viewModel.promoFragment.get() : null;
        // Only a Pro answer acts, and only while the view model's promo fragment is a
        // ProResultFragment still added to its host; any other answer is dropped.
        if ((Boolean) isPro && fragment instanceof ProResultFragment && fragment.isAdded()) {
            ProResultFragment proResultFragment = (ProResultFragment) fragment;
            // Running in the fragment's lifecycle scope ties the coroutine to that fragment's
            // life.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proResultFragment), null,
                    new ResultProSubscriptionCoroutine(proResultFragment, null), 3);
        }
        return Unit.INSTANCE;
    }
}
