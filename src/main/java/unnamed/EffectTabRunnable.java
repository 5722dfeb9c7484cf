/*
 * Deferred UI work for the effect chooser fragment, run when kind is 0. It fixes the tab
 * container's height, restyles every tab by selection and snaps the indicator to the selected tab.
 * Any other kind does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.timewarp.databinding.FragmentChooseEffectBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EffectTabRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public EffectTabRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EffectChooserFragment fragment = (EffectChooserFragment) this.target;
                // Once the fragment is no longer added, run does nothing and never touches the
                // binding.
                if (fragment.isAdded()) {
                    View tabContainer = ((FragmentChooseEffectBinding) fragment.getBinding()).tabContainer;
                    // The layout height is set to the container's current laid-out height, turning
                    // it into a fixed pixel value for later layouts.
                    ViewGroup.LayoutParams layoutParams = ((FragmentChooseEffectBinding) fragment.getBinding()).tabContainer.getLayoutParams();
                    layoutParams.height = ((FragmentChooseEffectBinding) fragment.getBinding()).tabContainer.getHeight();
                    tabContainer.setLayoutParams(layoutParams);
                    TextView[] views = fragment.tabs;
                    // If tabs has not been initialized, an uninitialized-property exception is
                    // thrown instead of continuing.
                    if (views == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int length = views.length;
                    // The tab at selectedTab gets the selected style and every other index is
                    // reset. If selectedTab is outside 0 to length - 1, every tab is reset.
                    for (int tabIndex = 0; tabIndex < length; tabIndex++) {
                        if (tabIndex == fragment.selectedTab) {
                            fragment.applySelectedTabStyle(tabIndex);
                        } else {
                            fragment.resetTabStyle(tabIndex);
                        }
                    }
                    // The indicator moves to selectedTab with no animation, matching the styles
                    // applied above.
                    fragment.moveIndicatorInstant(fragment.selectedTab);
                    return;
                }
                return;
            }
        }
    }
}
