package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.video.timewarp.databinding.FragmentProDiscountBinding;

/** The promotion's downloaded button animation on the discount page: once loaded, the pro button plays it. */
public final class ZipLoadCallback implements LottieListener<LottieComposition> {
    public final ProDiscountFragment fragment;

    public ZipLoadCallback(ProDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (fragment.isAdded() && fragment.getView() != null) {
            ((FragmentProDiscountBinding) fragment.getBinding()).lvProBtn.setComposition(composition);
            ((FragmentProDiscountBinding) fragment.getBinding()).lvProBtn.playAnimation();
        }
    }
}
