package unnamed;

import com.video.timewarp.databinding.FragmentResultFeedbackBinding;

/**
 * The soft keyboard's height as it opens and closes on the feedback page: the page keeps its text
 * box above the keyboard, and the last open height is kept (settingKey8) for the next time.
 */
public final class KeyboardObserver implements KeyboardUtil.OnKeyboardChange {
    public final FeedbackFragment fragment;

    public KeyboardObserver(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        fragment.keyboardListening = height > 0;
        fragment.softKeyboardShown = height > 0;
        if (height > 0) {
            AppDataStore.put((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey8.getValue(), height);
        }
        FragmentResultFeedbackBinding binding = (FragmentResultFeedbackBinding) fragment.getBinding();
        binding.scrollContainer.setPadding(binding.scrollContainer.getPaddingLeft(), binding.scrollContainer.getPaddingTop(),
                binding.scrollContainer.getPaddingRight(), Math.max(height, 0));
        if (height > 0) {
            binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, binding.editLayout.getBottom()));
        }
    }
}
