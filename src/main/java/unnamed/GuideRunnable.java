/*
 * Switches the home guide overlay to its effects step. It shows the overlay, hides the trending
 * tip and arrow, and reveals the effects tip and arrow. It then starts their icon animation and
 * sets the next overlay tap to advance through GuideClickListener step 1.
 */
package unnamed;

import android.view.View;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.databinding.ActivityMainBinding;
import com.video.timewarp.vm.MainViewModel;

/** The home guide's effects step: points at the effects tab. */
public final class GuideRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public GuideRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityMainBinding binding = (ActivityMainBinding) activity.getMBinding();
        binding.guideLayout.setVisibility(View.VISIBLE);
        binding.tvTrendTip.setVisibility(View.GONE);
        binding.ivTrendDown.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the trending block's space in the layout.
        binding.llGuideTrending.setVisibility(View.INVISIBLE);
        binding.llGuideEffect.setVisibility(View.VISIBLE);
        binding.tvEffectTip.setVisibility(View.VISIBLE);
        binding.ivEffectDown.setVisibility(View.VISIBLE);
        ((MainViewModel) activity.getMViewModel()).startIconAnimation(binding.tvEffectTip, binding.ivEffectDown);
        // Replaces any earlier overlay listener; step 1 leads on to the camera guide.
        binding.guideLayout.setOnClickListener(new GuideClickListener(activity, 1));
    }
}
