/*
 * Animation listener for ReplaceBgProFragment that acts only when an animation starts. When
 * transit is true and the fragment sits inside a PreviewFragment, it calls the parent's
 * animateSaveBackground with true.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceBgAnimationListener implements  Animation.AnimationListener{
    public final boolean transit;

    public final ReplaceBgProFragment fragment;

    public ReplaceBgAnimationListener(boolean transit, ReplaceBgProFragment fragment) {
        this.transit = transit;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The instanceof test runs before the null check and the cast, so a fragment without a
        // PreviewFragment parent is skipped without error.
        if (transit && fragment.getParentFragment() instanceof PreviewFragment) {
            Fragment previewFragment = fragment.getParentFragment();
            Intrinsics.checkNotNull(previewFragment, Strings.get("", ""));

            ((PreviewFragment) previewFragment).animateSaveBackground(true);
        }
    }
}
