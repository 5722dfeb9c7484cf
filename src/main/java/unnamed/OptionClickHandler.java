package unnamed;

import android.view.View;

/** The magic-background video offer's option rows by kind: kind 0 is the five-video pack (option 2). */
public final class OptionClickHandler implements View.OnClickListener {
    public final ReplaceBgProFragment fragment;
    public final int kind;

    public OptionClickHandler(ReplaceBgProFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.selectOption(2);
        }
    }
}
