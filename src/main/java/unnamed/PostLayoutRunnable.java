package unnamed;

import com.video.timewarp.databinding.FragmentAiEffectLoadingBinding;
import com.video.timewarp.widget.ComparePicturesView;

/** Posted to a view so that it runs once the view is laid out; {@code kind} picks the task. */
public final class PostLayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostLayoutRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The compare view keeps the laid-out position of the AI page's original photo.
                AiEffectLoadingFragment fragment = (AiEffectLoadingFragment) target;
                if (!fragment.isAdded() || fragment.getView() == null) {
                    return;
                }
                FragmentAiEffectLoadingBinding binding = (FragmentAiEffectLoadingBinding) fragment.getBinding();
                ComparePicturesView cpView = binding.cpView;
                cpView.leftOffset = binding.oldPhoto.getLeft();
                cpView.topOffset = binding.oldPhoto.getTop();
                break;
            default:
                break;
        }
    }
}
