package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.databinding.ActivityMainBinding;

/** The promotion's animated Pro button, loaded from its zip: shown in place of the plain Pro button. */
public final class ZipResultListener implements LottieListener<LottieComposition> {
    public final MainActivity activity;

    public ZipResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        ActivityMainBinding binding = (ActivityMainBinding) activity.getMBinding();
        binding.ivPro.setVisibility(View.GONE);
        binding.promotionLottieView.setVisibility(View.VISIBLE);
        binding.promotionLottieView.setComposition(composition);
        binding.promotionLottieView.playAnimation();
    }
}
