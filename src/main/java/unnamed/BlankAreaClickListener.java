package unnamed;

import android.view.View;

/** A tap beside the effect chooser closes it. */
public final class BlankAreaClickListener implements View.OnClickListener {
    public final EffectChooserFragment fragment;

    public BlankAreaClickListener(EffectChooserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissPanel();
    }
}
