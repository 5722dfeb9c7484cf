package unnamed;

import com.video.timewarp.databinding.FragmentSubscribeProBinding;

/** Once the continue label is laid out with its trial text, the continue button pulses. */
public final class ContinueRunnable implements Runnable {
    public final SubscribeProFragment fragment;
    public final int kind;

    public ContinueRunnable(SubscribeProFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            ButtonAnimator.playPulse(((FragmentSubscribeProBinding) fragment.getBinding()).btnContinue);
        }
    }
}
