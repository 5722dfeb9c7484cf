package unnamed;

import android.view.View;

/** A tap beside the preview's song panel closes it. */
public final class EditMusicClickListener implements View.OnClickListener {
    public final EditMusicPlayFragment fragment;

    public EditMusicClickListener(EditMusicPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressed();
    }
}
