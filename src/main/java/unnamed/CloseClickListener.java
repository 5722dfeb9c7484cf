package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The close button of a page shown as a fragment over its host: removes that fragment (the weekly retain offer closes with the pro page it sits in; the discount page closes its own way). */
public final class CloseClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public CloseClickListener(Fragment fragment) {
        this(fragment, 0);
    }

    public CloseClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof WeeklyRetainFragment) {
            ((WeeklyRetainFragment) fragment).dismiss();
        } else if (fragment instanceof ProDiscountFragment) {
            ((ProDiscountFragment) fragment).dismissSelf();
        } else if (fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
