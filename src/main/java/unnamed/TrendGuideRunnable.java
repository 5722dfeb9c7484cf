/*
 * Shows the first guide step on the main screen. The guide overlay, the trending highlight, its
 * tip and its down arrow are made visible, and the view model animates the tip and arrow. A tap
 * anywhere on the overlay then goes to GuideClickListener with step 2.
 */
package unnamed;

import android.view.View;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.databinding.ActivityMainBinding;
import com.video.timewarp.vm.MainViewModel;

/** The home guide's first step: points at the trending tab. */
public final class TrendGuideRunnable implements Runnable {
    public final MainActivity activity;

    public TrendGuideRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityMainBinding binding = (ActivityMainBinding) activity.getMBinding();
        binding.guideLayout.setVisibility(View.VISIBLE);
        binding.llGuideTrending.setVisibility(View.VISIBLE);
        binding.tvTrendTip.setVisibility(View.VISIBLE);
        binding.ivTrendDown.setVisibility(View.VISIBLE);
        ((MainViewModel) activity.getMViewModel()).startIconAnimation(binding.tvTrendTip, binding.ivTrendDown);
        // This replaces any listener set earlier on the overlay.
        binding.guideLayout.setOnClickListener(new GuideClickListener(activity, 2));
    }
}
