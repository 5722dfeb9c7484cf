package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.video.timewarp.databinding.FragmentResultProBinding;

/** The promotion's downloaded button animation on the result Pro card: once loaded, the pro button plays it. */
public final class ZipLoadObserver implements LottieListener<LottieComposition> {
    public final ProResultFragment fragment;

    public ZipLoadObserver(ProResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (fragment.isAdded() && fragment.getView() != null) {
            ((FragmentResultProBinding) fragment.getBinding()).lvProBtn.setComposition(composition);
            ((FragmentResultProBinding) fragment.getBinding()).lvProBtn.playAnimation();
        }
    }
}
