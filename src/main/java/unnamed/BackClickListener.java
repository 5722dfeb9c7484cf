package unnamed;

import android.view.View;

/**
 * A page's back arrow. GlitchFragment (kind 1): closes the "more" list (added to the back stack
 * over the home page). The gallery's "select more photos": asks for the photo permission again.
 * The AI loading and gallery loading pages: goes back as the back key does.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public BackClickListener(BackPressHandler fragment) {
        this(fragment, 0);
    }

    public BackClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof GlitchFragment) {
            GlitchFragment glitch = (GlitchFragment) fragment;
            if (glitch.isAdded()) {
                glitch.getParentFragmentManager().popBackStack();
            }
        } else if (fragment instanceof GalleryGroupFragment) {
            ((GalleryGroupFragment) fragment).permissionHelper.request();
        } else if (fragment instanceof AiEffectLoadingFragment || fragment instanceof ImageLoadingFragment) {
            ((BackPressHandler) fragment).onBackPressed();
        }
    }
}
