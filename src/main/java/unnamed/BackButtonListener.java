package unnamed;

import android.view.View;

/** The gallery's back arrow: as the back key (the album list closes first, then the gallery). */
public final class BackButtonListener implements View.OnClickListener {
    public final GalleryGroupFragment fragment;

    public BackButtonListener(GalleryGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isAdded()) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
