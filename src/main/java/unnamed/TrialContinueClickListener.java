package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Continue on the trial offers (ExtraTrialProFragment, ExtraTrialProBottomFragment): buys the trial offer through their controller. */
public final class TrialContinueClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public TrialContinueClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ExtraTrialProController controller = (ExtraTrialProController) ((BindingFragment) fragment).getViewModel();
        controller.launchPurchase(fragment.getActivity(), controller.getFromUpgrade());
    }
}
