/*
 * Callback run when an album is picked in the gallery fragment. It stores the chosen index and
 * album name in the fragment, saves the name to the app data store and shows it in the title. It
 * collapses the album list if open, refreshes the albums and moves the adapter highlight. All of
 * its state changes are written straight into fields of the fragment it holds.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.video.timewarp.databinding.FragmentGalleryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryTitleUpdater implements Function2<Object, Object, Object> {
    public final GalleryGroupFragment fragment;

    public GalleryTitleUpdater(GalleryGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        // The first argument must be a PickerData and the second a boxed Integer position. Other
        // types fail with ClassCastException.
        PickerData picker = (PickerData) param1;
        int position = (Integer) param2;
        Intrinsics.checkNotNullParameter(
                picker,
                Strings.getMessage("", "")
        );
        fragment.selectedIndex = position;
        // The album name becomes both the fragment's selected id and the value persisted under the
        // selected-album key.
        String albumId = fragment.selectedAlbumId = picker.name;
        AppDataStore.put(
                (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.selectedAlbumKey.getValue(),
                albumId
        );
        ((FragmentGalleryBinding) fragment.getBinding()).tvTitle.setText(
                picker.getLastSegment()
        );
        View galleryAlbums = ((FragmentGalleryBinding) fragment.getBinding()).rvGroup;
        Intrinsics.checkNotNullExpressionValue(
                galleryAlbums,
                Strings.getMessage("", "")
        );
        // Only when the album list is showing is it hidden. The fragment's exit animation plays if
        // one is set, and the title arrow turns back to 0 degrees over 500 ms.
        if (galleryAlbums.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(
                    ((FragmentGalleryBinding) fragment.getBinding()).rvGroup,
                    false
            );
            View galleryAlbums2 = ((FragmentGalleryBinding) fragment.getBinding()).rvGroup;
            Animation animationx = fragment.exitAnimation;
            if (galleryAlbums2 != null && animationx != null) {
                galleryAlbums2.startAnimation(animationx);
            }
            ((FragmentGalleryBinding) fragment.getBinding()).ivTitleArrow.animate()
                    .rotation(0f)
                    .setDuration(500)
                    .start();
        }
        fragment.refreshAlbums(fragment.albums);
        GroupAdapter groupAdapter = fragment.groupAdapter;
        if (groupAdapter != null) {
            // The old position is kept so both the previous and new rows redraw: moving from 2 to
            // 5 notifies rows 2 and 5.
            int length = groupAdapter.selectedPosition;
            groupAdapter.selectedPosition = position;
            groupAdapter.notifyItemChanged(length);
            groupAdapter.notifyItemChanged(groupAdapter.selectedPosition);
        }
        // Returns Unit, as Kotlin expects from a function with no result.
        return Unit.INSTANCE;
    }
}
