/*
 * Recomputes the feedback page's submit state after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Typing in the feedback box updates the submit button. */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackFragment fragment;

    public FeedbackTextWatcher(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after any change, including changes made in code, so the button state follows the
        // text now in the box.
        fragment.updateSubmitState();
    }
}
