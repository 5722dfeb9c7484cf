package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Back from the system settings (opened for the photo permission): the gallery updates what it may show. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final GalleryPermissionHelper helper;

    public ActivityResultHandler(GalleryPermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (helper.fragment instanceof GalleryGroupFragment && helper.fragment.isAdded()) {
            GalleryGroupFragment gallery = (GalleryGroupFragment) helper.fragment;
            gallery.hasMediaPermission = GalleryPermissionHelper.hasMediaPermission(gallery.requireContext());
            gallery.updatePermissionState(false);
        }
    }
}
