package unnamed;

import android.view.View;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** Subscribe on the weekly retain offer: buys the weekly plan, or loads the products when they are not there yet. */
public final class SubscribeClickListener implements View.OnClickListener {
    public final WeeklyRetainFragment fragment;
    public final int kind;

    public SubscribeClickListener(WeeklyRetainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.isConnected(fragment.getActivity())) {
            ToastHelper.show(R.string.network_unavailable);
            return;
        }
        ProductData2 offer = ((WeeklyRetainViewModel) fragment.getViewModel()).weeklyOffer;
        if (offer != null && fragment.getActivity() != null) {
            BillingManager.buy(offer, fragment.getActivity());
        } else {
            BillingManager.queryProducts(0);
        }
    }
}
