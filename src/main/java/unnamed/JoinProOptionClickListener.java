package unnamed;

import android.view.View;

/** An option of the magic-background video offer: selects option 1. */
public final class JoinProOptionClickListener implements View.OnClickListener {
    public final ReplaceBgProFragment fragment;

    public JoinProOptionClickListener(ReplaceBgProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectOption(1);
    }
}
