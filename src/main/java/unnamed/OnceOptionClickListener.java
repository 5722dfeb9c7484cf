package unnamed;

import android.view.View;

/** An option of the magic-background video offer: selects option 0. */
public final class OnceOptionClickListener implements View.OnClickListener {
    public final ReplaceBgProFragment fragment;

    public OnceOptionClickListener(ReplaceBgProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectOption(0);
    }
}
