package unnamed;

import android.view.View;

/** Bonus-videos info icon on the pro page: shows or hides the bonus tooltip. */
public final class BonusTooltipListener implements View.OnClickListener {
    public final SubscribeProFragment fragment;

    public BonusTooltipListener(SubscribeProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showBonusTooltip(view);
    }
}
