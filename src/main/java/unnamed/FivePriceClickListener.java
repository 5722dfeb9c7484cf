package unnamed;

import android.view.View;

/** An option of the magic-background video offer: selects option 2. */
public final class FivePriceClickListener implements View.OnClickListener {
    public final ReplaceBgProFragment fragment;

    public FivePriceClickListener(ReplaceBgProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectOption(2);
    }
}
