/*
 * Click listener that hides the given feedback dialog's keyboard and then dismisses it allowing
 * state loss, printing the stack trace of any exception the dismiss throws instead of letting it
 * propagate.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final FeedbackDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        int i = FeedbackDialogFragment.DEFAULT_STATE;
        FeedbackDialogFragment feedbackDialogFragment = this.dialog;
        feedbackDialogFragment.hideKeyboard();
        try {
            feedbackDialogFragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DismissClickListener(FeedbackDialogFragment feedbackDialogFragment) {
        this.dialog = feedbackDialogFragment;
    }
}
