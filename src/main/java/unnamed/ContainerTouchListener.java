package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.video.timewarp.databinding.FragmentResultFeedbackBinding;

/** A touch on the feedback page outside the text box takes the focus off it and hides the keyboard. */
public final class ContainerTouchListener implements View.OnTouchListener {
    public final FeedbackFragment fragment;

    public ContainerTouchListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((FragmentResultFeedbackBinding) fragment.getBinding()).etInput.clearFocus();
            KeyboardUtil.hideKeyboard(fragment.getActivity());
        }
        return false;
    }
}
