package unnamed;

import android.view.View;

/** GlitchFragment's back arrow: closes the "more" list (added to the back stack over the home page). */
public final class BackClickListener implements View.OnClickListener {
    public final GlitchFragment fragment;
    public final int kind;

    public BackClickListener(GlitchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
