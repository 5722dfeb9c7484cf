/*
 * Toggles the gallery's album list from its current visibility: a hidden list is shown, plays the
 * fragment's enter animation and turns the title arrow to 180 degrees over 500 ms; a visible list
 * is hidden, plays the exit animation and turns the arrow back to 0.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.video.timewarp.databinding.FragmentGalleryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the gallery's album list (it slides down, the title arrow turns) or closes it again. */
public final class AlbumPanelToggle implements Function0<Unit> {
    public final GalleryGroupFragment fragment;

    public AlbumPanelToggle(GalleryGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Without an attached view there is no binding to change, so the call does nothing.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        FragmentGalleryBinding binding = (FragmentGalleryBinding) fragment.getBinding();
        boolean open = binding.rvGroup.getVisibility() != View.VISIBLE;
        ViewUtils.setVisible(binding.rvGroup, open);
        Animation animation = open ? fragment.enterAnimation : fragment.exitAnimation;
        if (animation != null) {
            binding.rvGroup.startAnimation(animation);
        }
        binding.ivTitleArrow.animate().rotation(open ? 180f : 0f).setDuration(500).start();
        return Unit.INSTANCE;
    }
}
