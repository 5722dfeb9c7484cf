/*
 * Dialog fragment with an editable feedback text field and two buttons; the submit button can be
 * used only while the field holds text. The view binding lives from onCreateView to onDestroyView,
 * and every method except hideKeyboard asserts that it is non-null, so they must run only while
 * the view exists. onViewCreated fills the field from an argument string, sets the first submit
 * state, focuses the field, posts a delayed task and attaches a text watcher and both button
 * listeners. onDismiss hides the soft keyboard before the base dismissal runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.video.timewarp.databinding.FragmentEditableFeedbackLayoutBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogFragment extends DialogFragment {
    public static final int DEFAULT_STATE;
    /**
     * Null outside the view's lifetime; onDestroyView clears it so the fragment holds no destroyed
     * view hierarchy.
     */
    public FragmentEditableFeedbackLayoutBinding binding;

    static {
        DEFAULT_STATE = 0;
        Strings.decode("", "");
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, Strings.decode("", ""));
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // The window changes are skipped when the dialog has no window.
            window.clearFlags(131080);
            window.setSoftInputMode(36);
        }
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false, so the inflater does not add the root to the container; the
        // fragment returns it instead.
        this.binding = FragmentEditableFeedbackLayoutBinding.inflate(layoutInflater, viewGroup, false);
        FragmentEditableFeedbackLayoutBinding fragmentEditableFeedbackLayoutBinding = this.binding;
        Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
        LinearLayout root = fragmentEditableFeedbackLayoutBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, Strings.decode("", ""));
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Hides the keyboard before the base dismissal; hideKeyboard does nothing if the binding
        // is already gone.
        hideKeyboard();
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied in onStart, after the base class has shown the dialog, so these window
                // settings replace the defaults set up to that point.
                window.setBackgroundDrawableResource(17170445);
                window.setLayout(-2, -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = getContext();
        // With no context, nothing is themed, filled or wired, and the layout stays as inflated.
        if (context != null) {
            FragmentEditableFeedbackLayoutBinding fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            ViewUtils.applyTheme(fragmentEditableFeedbackLayoutBinding.notNowBtn, context);
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            ViewUtils.applyTheme(fragmentEditableFeedbackLayoutBinding.submitBtn, context);
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            TextView textView = fragmentEditableFeedbackLayoutBinding.suggestFeedbackEt;
            Bundle arguments = getArguments();
            String string;
            // A missing arguments bundle and a missing entry both fall back to empty text, which
            // leaves submit disabled.
            if (arguments == null || (string = arguments.getString(Strings.decode("", ""))) == null) {
                string = "";
            }
            textView.setText(string);
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            CharSequence text = fragmentEditableFeedbackLayoutBinding.suggestFeedbackEt.getText();
            // Sets the first button state from the prefilled text: a 12-character argument enables
            // submit, and an empty one disables it.
            updateSubmitState(text != null ? text.length() : 0);
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            fragmentEditableFeedbackLayoutBinding.suggestFeedbackEt.requestFocus();
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            // The task runs 200 ms later, after the field has requested focus.
            fragmentEditableFeedbackLayoutBinding.suggestFeedbackEt.postDelayed(new MultiTaskRunnable3(0, this, context), 200L);
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            fragmentEditableFeedbackLayoutBinding.suggestFeedbackEt.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                }

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Every edit re-evaluates the button from the new length; a null sequence
                    // counts as length 0.
                    int length = charSequence != null ? charSequence.length() : 0;
                    int state = FeedbackDialogFragment.DEFAULT_STATE;
                    FeedbackDialogFragment.this.updateSubmitState(length);
                }
            });
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            fragmentEditableFeedbackLayoutBinding.notNowBtn.setOnClickListener(new DismissClickListener(this));
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            fragmentEditableFeedbackLayoutBinding.submitBtn.setOnClickListener(new FeedbackSubmitClickListener(this, context));
        }
    }

    /**
     * Does nothing when the binding is null and swallows any exception, so it never stops a
     * dismissal from going ahead.
     */
    public final void hideKeyboard() {
        try {
            FragmentEditableFeedbackLayoutBinding fragmentEditableFeedbackLayoutBinding = this.binding;
            if (fragmentEditableFeedbackLayoutBinding != null) {
                Context context2 = getContext();
                InputMethodManager inputMethodManager = null;
                Object object;
                if (context2 != null) {
                    object = context2.getSystemService(Strings.decode("", ""));
                } else {
                    object = null;
                }
                // The service is used only if it is an InputMethodManager; otherwise the keyboard
                // is left as it is, but focus is still cleared.
                if (object instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) object;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(fragmentEditableFeedbackLayoutBinding.suggestFeedbackEt.getWindowToken(), 0);
                }
                fragmentEditableFeedbackLayoutBinding.suggestFeedbackEt.clearFocus();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Enables submit only for a positive length, and sets both clickable and enabled, so at length
     * 0 the button neither reacts to taps nor looks active.
     */
    public final void updateSubmitState(int i) {
        boolean z = i > 0;
        FragmentEditableFeedbackLayoutBinding fragmentEditableFeedbackLayoutBinding = this.binding;
        Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
        fragmentEditableFeedbackLayoutBinding.submitBtn.setClickable(z);
        fragmentEditableFeedbackLayoutBinding = this.binding;
        Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
        fragmentEditableFeedbackLayoutBinding.submitBtn.setEnabled(z);
        Context context = getContext();
        if (context != null) {
            fragmentEditableFeedbackLayoutBinding = this.binding;
            Intrinsics.checkNotNull(fragmentEditableFeedbackLayoutBinding);
            // The text colour follows the same state, but only when a context is attached.
            fragmentEditableFeedbackLayoutBinding.submitBtn.setTextColor(ContextCompat.getColor(context, z ? R.color.colo_FF45E9EC : R.color.color_59000000));
        }
    }
}
