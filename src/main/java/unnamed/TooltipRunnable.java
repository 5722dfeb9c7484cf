/*
 * A Runnable that does one of two jobs chosen by mode. Mode 0 passes the target to A0.a as a B0.
 * Any other mode treats the target as a SubscribeProFragment and fixes the minimum width of its
 * mark layout, once per fragment.
 */
package unnamed;

import android.view.View;

import com.inmobi.media.A0;
import com.inmobi.media.B0;
import com.video.timewarp.databinding.FragmentSubscribeProBinding;

public final class TooltipRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public TooltipRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                A0.a((B0) target);
                return;
            default:
                SubscribeProFragment fragment = (SubscribeProFragment) target;
                // Skipped while the fragment is detached or once the mark has been handled;
                // isMarkShown is set at the end so later runs do nothing.
                if (fragment.isAdded() && !fragment.isMarkShown) {
                    // The current text and tooltip visibility are saved so they can be put back
                    // after the measurement.
                    CharSequence text = ((FragmentSubscribeProBinding) fragment.getBinding()).tvNewEffects.getText();
                    int visibility = ((FragmentSubscribeProBinding)fragment.getBinding()).ivBonusTooltip.getVisibility();
                    // The yearly bonus text and the visible tooltip are swapped in only for
                    // measuring. makeMeasureSpec(0, 0) is an unspecified spec, so the layout
                    // reports its natural width with that content.
                    CharSequence bonusText = fragment.buildBonusText(PriceConfig.getInstance().yearlyBonus);
                    ((FragmentSubscribeProBinding)fragment.getBinding()).tvNewEffects.setText(bonusText);
                    ((FragmentSubscribeProBinding)fragment.getBinding()).ivBonusTooltip.setVisibility(View.VISIBLE);
                    // Measure with the widest content so the layout keeps that width afterwards
                    ((FragmentSubscribeProBinding)fragment.getBinding()).markLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    ((FragmentSubscribeProBinding)fragment.getBinding()).markLayout.setMinWidth(((FragmentSubscribeProBinding)fragment.getBinding()).markLayout.getMeasuredWidth());
                    ((FragmentSubscribeProBinding)fragment.getBinding()).tvNewEffects.setText(text);
                    ((FragmentSubscribeProBinding)fragment.getBinding()).ivBonusTooltip.setVisibility(visibility);
                    fragment.isMarkShown = true;
                }

        }
    }
}
