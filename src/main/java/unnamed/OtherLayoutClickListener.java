package unnamed;

import android.view.View;

import com.video.timewarp.databinding.FragmentResultFeedbackBinding;

/** The feedback page's "other issues" row (kind 1): ticks or unticks it, and the submit button follows. */
public final class OtherLayoutClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    public final int kind;

    public OtherLayoutClickListener(FeedbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentResultFeedbackBinding binding = (FragmentResultFeedbackBinding) fragment.getBinding();
        binding.otherSelect.setSelected(!binding.otherSelect.isSelected());
        fragment.updateSubmitState();
    }
}
