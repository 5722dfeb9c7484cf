/*
 * One-shot pre-draw listener that anchors the top bar of the magic video background fragment
 * either below the notch view or to the top of the content layout, then shows the bar. It
 * unregisters itself first, so it runs at most once per registration. It skips the layout change
 * if the fragment is no longer attached.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.timewarp.databinding.FragmentMagicVideoBgCreateBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NotchLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    public final MagicVideoBgCreateFragment fragment;
    public final boolean positionInNotch;

    public NotchLayoutListener(MagicVideoBgCreateFragment fragment, boolean positionInNotch) {
        this.fragment = fragment;
        this.positionInNotch = positionInNotch;
    }

    @Override
    public final boolean onPreDraw() {
        MagicVideoBgCreateFragment fragment = this.fragment;
        ((FragmentMagicVideoBgCreateBinding) fragment.getBinding()).getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the pending draw proceed unchanged when the fragment is gone or
        // being removed.
        if (!fragment.isAdded() || fragment.isDetached() || fragment.isRemoving()) {
            return true;
        }
        ViewGroup.LayoutParams layoutParams = ((FragmentMagicVideoBgCreateBinding) fragment.getBinding()).flTopBar.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, Strings.getMessage("", ""));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
        // Each branch clears the opposite top constraint with -1, ConstraintLayout's unset value,
        // so only one rule anchors the bar. Each branch also zeroes the top margin.
        if (this.positionInNotch) {
            params.topToTop = -1;
            params.topToBottom = ((FragmentMagicVideoBgCreateBinding) fragment.getBinding()).notch.getRoot().getId();
            params.topMargin = 0;
        } else {
            params.topToBottom = -1;
            params.topToTop = ((FragmentMagicVideoBgCreateBinding) fragment.getBinding()).flContentLayout.getId();
            params.topMargin = 0;
        }
        ((FragmentMagicVideoBgCreateBinding) fragment.getBinding()).flTopBar.setLayoutParams(params);
        ((FragmentMagicVideoBgCreateBinding) fragment.getBinding()).flTopBar.setVisibility(0);
        Logger4.log(3, fragment.getScreenName(), "应用title位置: positionInNotch=" + this.positionInNotch);
        // Returning false cancels this frame's draw, so the next pass uses the new layout params.
        return false;
    }
}
