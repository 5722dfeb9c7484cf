package unnamed;

import android.view.View;

/** The gallery title's arrow (kind 0): opens or closes the album list. */
public final class ArrowClickListener implements View.OnClickListener {
    public final AlbumPanelToggle toggle;
    public final int kind;

    public ArrowClickListener(AlbumPanelToggle toggle, int kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        toggle.invoke();
    }
}
