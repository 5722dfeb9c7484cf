/*
 * Opens the crop page over the gallery for the tapped picture. The crop page is a child of the
 * gallery fragment and sits in its flCrop container.
 */
package unnamed;

import android.os.Bundle;

import com.video.timewarp.databinding.FragmentGalleryBinding;

/** A tap on a gallery picture: the crop page opens over the gallery with that picture. */
public final class ImageClickCallback {
    public final GalleryGroupFragment fragment;

    public ImageClickCallback(GalleryGroupFragment fragment) {
        this.fragment = fragment;
    }

    public void onImageClick(MediaItem2 item, int position) {
        // Nothing happens when the gallery is detached or a crop page under this tag is already
        // shown. This stops a double tap from stacking two pages.
        if (!fragment.isAdded() || fragment.getChildFragmentManager().findFragmentByTag(BitmapListener.class.getName()) != null) {
            return;
        }
        Bundle args = new Bundle();
        // Passes the content uri if present, otherwise a file uri built from the path.
        args.putString(BitmapListener.ARG_URI, item.uri != null ? item.uri.toString() : android.net.Uri.fromFile(new java.io.File(item.path)).toString());
        BitmapListener page = new BitmapListener();
        page.setArguments(args);
        // commitAllowingStateLoss does not throw after state is saved, but such an add can be lost
        // on restore.
        fragment.getChildFragmentManager().beginTransaction()
                .add(((FragmentGalleryBinding) fragment.getBinding()).flCrop.getId(), page, BitmapListener.class.getName())
                .commitAllowingStateLoss();
    }
}
