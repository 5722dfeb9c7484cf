/*
 * Handles the submit button of the feedback dialog. It reads the typed text, hides the keyboard
 * and closes the dialog. If any text was typed, it sends the text with a subject made from the
 * text length and the app version.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.video.timewarp.databinding.FragmentEditableFeedbackLayoutBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitClickListener
        implements View.OnClickListener {

    public final FeedbackDialogFragment fragment;

    public final Context context;

    public FeedbackSubmitClickListener(
            FeedbackDialogFragment feedbackDialogFragment,
            Context context) {

        this.fragment = feedbackDialogFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {

        var feedbackDialogFragment = fragment;
        var context = this.context;
        FragmentEditableFeedbackLayoutBinding fragmentEditableFeedbackLayoutBinding =
                feedbackDialogFragment.binding;
        // A null binding throws here, before the keyboard or the dialog is touched.
        Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
        var text = fragmentEditableFeedbackLayoutBinding.suggestFeedbackEt
                .getText();
        var feedbackText = String.valueOf(text);
        feedbackDialogFragment.hideKeyboard();
        // A failed dismissal is only printed, so the feedback is still sent.
        try {
            feedbackDialogFragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty input sends nothing, but the dialog has already been closed.
        if (feedbackText.length() > 0) {
            var activity = feedbackDialogFragment.getActivity();
            // For example, 12 typed characters give a subject that starts with "(12)" and
            // continues with the formatted feedback_subject string.
            var stringBuilder = new StringBuilder();
            stringBuilder.append('(');
            stringBuilder.append(feedbackText.length());
            stringBuilder.append(')');
            stringBuilder.append(context.getString(R.string.feedback_subject, AppSystemUtils.getVersionName(context)));
            var subject = stringBuilder.toString();
            AppFilesDir.sendFeedback(activity, feedbackText, subject);
        }
    }
}
