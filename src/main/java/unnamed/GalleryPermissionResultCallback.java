/*
 * Handles the gallery's permission answer without reading the per-permission map: it rechecks what
 * is granted now and pushes that into the gallery fragment.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** The answer to the gallery's photo permission request: the gallery updates what it may show. */
public final class GalleryPermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final GalleryPermissionHelper helper;

    public GalleryPermissionResultCallback(GalleryPermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // Skipped when the helper's fragment is not a GalleryGroupFragment or is not added, since
        // requireContext would throw on a detached fragment.
        if (helper.fragment instanceof GalleryGroupFragment && helper.fragment.isAdded()) {
            GalleryGroupFragment gallery = (GalleryGroupFragment) helper.fragment;
            gallery.hasMediaPermission = GalleryPermissionHelper.hasMediaPermission(gallery.requireContext());
            gallery.updatePermissionState(false);
        }
    }
}
