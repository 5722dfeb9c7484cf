/*
 * Runs once after the promotion screen has been laid out. It measures the root, the banner and the
 * bottom container, then logs their heights. When the root is taller than the banner and bottom
 * container together, it re-anchors the countdown timer's bottom to the banner's bottom with a
 * margin.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.timewarp.databinding.FragmentPromotionProBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PromotionProFragment fragment;

    public PromotionLayoutListener(PromotionProFragment promotionProFragment) {
        this.fragment = promotionProFragment;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener first removes itself, so later layout passes do not measure and re-anchor
        // again. Heights are read here because views report 0 until they have been laid out.
        PromotionProFragment promotionProFragment = this.fragment;
        ((FragmentPromotionProBinding) promotionProFragment.getBinding()).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int screenHeight = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).getRoot().getHeight();
        int bannerHeight = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).banner.getHeight();
        int bottomHeight = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).clBottom.getHeight();
        // Example: a banner of 600 and a bottom container of 900 give 1500. A root of 1800 is
        // taller, so the timer is moved.
        int contentHeight = bottomHeight + bannerHeight;
        Logger4.log(3, promotionProFragment.getScreenName(),
                new StringBuilder("screenHeight: ").append(screenHeight).append(", bannerHeight: ").append(bannerHeight).append(", clBottomHeight: ").append(bottomHeight)
                .append(", contentHeight: ").append(contentHeight).toString());
        // when there is spare room, anchor the countdown timer above the banner
        if (screenHeight > contentHeight) {
            ViewGroup.LayoutParams layoutParams = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).countdownTimerView.getLayoutParams();
            Intrinsics.checkNotNull(layoutParams, TextResolver.resolve("", ""));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            // Setting bottomToTop to -1 clears the timer's bottom-to-top constraint so it cannot
            // conflict with the new bottom-to-bottom anchor on the banner.
            params.bottomToTop = -1;
            params.bottomToBottom = R.id.banner;
            // The margin is a dimension resource converted to pixels. Passing the params back to
            // the view in the next step applies the change.
            params.bottomMargin = AppFilesDir.dimensionPx(R.dimen.cm_dp_10);
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).countdownTimerView.setLayoutParams(params);
            Logger4.log(3, promotionProFragment.getScreenName(), TextResolver.resolve("", ""));
            return;
        }
        Logger4.log(3, promotionProFragment.getScreenName(), TextResolver.resolve("", ""));
    }
}
