package unnamed;

import android.view.View;

/** The gallery title: opens or closes the album list. */
public final class TitleClickListener implements View.OnClickListener {
    public final AlbumPanelToggle toggle;

    public TitleClickListener(AlbumPanelToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        toggle.invoke();
    }
}
