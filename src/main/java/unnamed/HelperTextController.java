/*
 * Manages the caption row under a Material TextInputLayout, where an error text and a helper text
 * take turns in one slot. addCaptionView lazily builds a horizontal LinearLayout holding a
 * weighted FrameLayout for the overlapping captions, and removeCaptionView undoes it, with
 * captionCount tracking attached views. captionState is what is shown now and pendingState what
 * should show next; setCaptionState moves from one to the other either at once or through an
 * AnimatorSet whose end listener commits the new state. Each real switch ends by calling the
 * layout's p, t and y.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * Caption states: 0 shows nothing, 1 shows the error text, 2 shows the helper text.
 */
public final class HelperTextController {
    public final Context context;
    /**
     * Pixel offset read once from a dimension resource; an arriving caption slides in from this
     * far above its resting place.
     */
    public final float captionTranslationY;
    /** The LinearLayout containing widgets of the helper/error message. */
    public LinearLayout captionContainer;

    /** Holds the caption views that are added at index 0 or 1. */
    public FrameLayout errorFrame;

    /**
     * Number of views attached through addCaptionView; removeCaptionView hides the container when
     * it drops to 0.
     */
    public int captionCount;
    /**
     * Caption shown now; only setCaptionState writes it, either immediately or when its animation
     * ends.
     */
    public int captionState;
    /**
     * Caption that should show next; isErrorShowing reads this rather than captionState, so an
     * error counts as showing while it is still animating in.
     */
    public int pendingState;
    /**
     * Animation of the running caption switch, or null; its end listener clears it.
     */
    @Nullable public AnimatorSet currentAnimator;

    // Helper text views.

    /** Whether the helper message view is enabled. */
    public boolean helperTextEnabled;
    public CharSequence helperText;

    @Nullable public AppCompatTextView helperView;
    @Nullable public ColorStateList helperTextColor;
    public int helperTextAppearance;

    // Error text views.
    public boolean errorEnabled;
    /**
     * isErrorShowing treats null or empty text here as no error; clearError sets it to null.
     */
    @Nullable public CharSequence errorText;
    /**
     * Null until created; getCaptionView maps state 1 to this view.
     */
    @Nullable public AppCompatTextView errorView;
    @Nullable public CharSequence errorContentDescription;
    @Nullable public ColorStateList errorColor;
    public int errorTextAppearance;
    public Typeface captionTypeface;

    @NonNull public final TextInputLayout textInputLayout;

    // Constructors and factories.

    public HelperTextController(@NonNull TextInputLayout textInputLayout) {
        context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    // Caption methods.

    /**
     * Adds a caption view, creating the caption container below the TextInputLayout on first use.
     */
    public final void addCaptionView(AppCompatTextView captionView, int index) {
        // Container and frame are created together, so both being null means this is the first
        // call; the container spans the layout's full width.
        if (captionContainer == null && errorFrame == null) {
            captionContainer = new LinearLayout(context);
            captionContainer.setOrientation(LinearLayout.HORIZONTAL);
            textInputLayout.addView(captionContainer, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            errorFrame = new FrameLayout(context);
            LinearLayout.LayoutParams frameParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            captionContainer.addView(errorFrame, frameParams);
            // Padding is derived from the EditText, so it is only set when one exists;
            // updateCaptionPadding also returns early without one.
            if (textInputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        // Indexes 0 and 1 share the weighted frame; other views go straight into the container.
        if (index != 0 && index != 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            captionContainer.addView(captionView, params);
        } else {
            errorFrame.setVisibility(View.VISIBLE);
            errorFrame.addView(captionView);
        }
        captionContainer.setVisibility(View.VISIBLE);
        captionCount++;
    }

    /**
     * Aligns the caption container's padding with the EditText, or uses the fixed large-font
     * paddings when the font scale is big.
     */
    public final void updateCaptionPadding() {
        // Does nothing until both the container and an EditText exist.
        if (captionContainer == null || textInputLayout.getEditText() == null) {
            return;
        }
        View editText = textInputLayout.getEditText();
        Context context = this.context;
        // With a large font scale, start and end both use one fixed resource padding instead of
        // the EditText's start and end padding, and top uses a larger resource; bottom is always
        // 0.
        boolean isFontScaleABigIncrease = TypedArrayResources.isLargeFont(context);

        captionContainer.setPaddingRelative(
            isFontScaleABigIncrease
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                : editText.getPaddingStart(),
            isFontScaleABigIncrease
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                : context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top),
            isFontScaleABigIncrease
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                : editText.getPaddingEnd(),
            0);
    }

    /**
     * Cancelling an AnimatorSet also fires its listener's onAnimationEnd, so an interrupted switch
     * still commits its target state before a new one begins.
     */
    public final void cancelCaptionAnimator() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    /**
     * Adds animators only for a caption that is enabled, exists, and is either leaving (indexFrom)
     * or arriving (indexTo). The arriving one fades to alpha 1 over 167 ms and slides from
     * -captionTranslationY to 0 over 217 ms; the leaving one only fades to 0 over 167 ms. Example:
     * switching 1 to 2 adds a fade-out for errorView and a fade-in plus slide for helperView.
     */
    public final void addCaptionAnimators(@NonNull ArrayList<Animator> animators, boolean captionShown, @Nullable AppCompatTextView captionView, int captionViewIndex,
                                     int indexFrom, int indexTo) {
        if (captionView == null || !captionShown) {
            return;
        }

        if (captionViewIndex != indexTo && captionViewIndex != indexFrom) {
            return;
        }

        boolean captionToAdd = (captionViewIndex == indexTo);
        final float translationYFrom = -captionTranslationY;
        Animator captionAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, captionToAdd ? 1f : 0f);
        captionAnimator.setDuration(167L);
        captionAnimator.setInterpolator(AnimationInterpolators.FADE);
        animators.add(captionAnimator);
        if (captionToAdd) {
            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, translationYFrom, 0f);
            translateAnimator.setDuration(217L);
            translateAnimator.setInterpolator(AnimationInterpolators.SLIDE);
            animators.add(translateAnimator);
        }
    }

    public final boolean isErrorShowing() {
        return pendingState == 1 // The error view should be displayed in the future.
            && errorView != null // The view is added to the view hierarchy.
            && !TextUtils.isEmpty(errorText); // Has some text to display.
    }

    /**
     * State 0 and unknown ids give null, which every caller checks before touching the view.
     */
    @Nullable
    public final TextView getCaptionView(int id) {
        switch (id) {
            case 1: return errorView;
            case 2: return helperView;
            default: return null;
        }
    }

    /**
     * Whether a change of the caption should be animated: the layout must be laid out and enabled,
     * and either the state or the shown text must change.
     */
    public final boolean shouldAnimateCaption(@Nullable AppCompatTextView aToCompare, @NonNull CharSequence bToCompare) {
        // aToCompare is the caption view whose current text is compared with bToCompare; a null
        // view counts as a change.
        return textInputLayout.isLaidOut()
            && textInputLayout.isEnabled()
            && (pendingState != captionState || aToCompare == null || !TextUtils.equals(aToCompare.getText(), bToCompare));
    }

    /**
     * Clears the error message and, if the error is currently displayed, switches to the helper
     * text when it is enabled and not empty, or to no caption otherwise.
     */
    public final void clearError() {
        errorText = null;
        cancelCaptionAnimator();
        // captionState is read after the cancel, so any interrupted switch has already committed.
        // If the error was not shown, pendingState is left as it was.
        if (captionState == 1) {
            if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
                pendingState = 2;
            } else {
                pendingState = 0;
            }
        }

        // Comparing against the empty string makes an error view that still holds text count as a
        // change; setCaptionState still returns at once when both states are equal.
        setCaptionState(captionState, pendingState, shouldAnimateCaption(errorView, ""));
    }

    public final void setCaptionState(int id, int pendingId, boolean animate) {
        // Equal ids do nothing at all, including the three layout calls at the end.
        if (id == pendingId) {
            return;
        }

        if (animate) {
            AnimatorSet set = new AnimatorSet();
            // Stored before starting so cancelCaptionAnimator can stop this switch.
            currentAnimator = set;
            ArrayList<Animator> animators = new ArrayList<>();
            addCaptionAnimators(animators, helperTextEnabled, helperView, 2, id, pendingId);
            addCaptionAnimators(animators, errorEnabled, errorView, 1, id, pendingId);

            long duration = 0L;

            // Total length is the latest end among the caption animators: 217 ms when a caption
            // slides in, 167 ms for a fade-out only, 0 when none qualified.
            for (int i = 0, z = animators.size(); i < z; i++) {
                final Animator animator = animators.get(i);
                duration = Math.max(duration, animator.getStartDelay() + animator.getDuration());
            }
            // An empty animator that lasts as long as the longest caption animation.
            final Animator resetAnimator = ValueAnimator.ofInt(0, 0);
            resetAnimator.setDuration(duration);
            // Keeping this in the set means the listener callbacks still run when both
            // addCaptionAnimators calls added nothing.
            animators.add(0, resetAnimator);
            set.playTogether(animators);

            // Views are looked up once here, so the listener acts on the captions of this
            // particular switch.
            final TextView hidingView = getCaptionView(id);
            final TextView showingView = getCaptionView(pendingId);

            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Committing only here means captionState keeps the old value for the whole
                    // animation while pendingState already holds the new one.
                    captionState = pendingId;
                    currentAnimator = null;

                    if (hidingView != null) {
                        hidingView.setVisibility(View.INVISIBLE);
                        if (id == 1 && errorView != null) {
                            errorView.setText(null);
                        }
                    }
                    if (showingView != null) {
                        // Restores final values in case the animation was cut short by a cancel.
                        showingView.setTranslationY(0f);
                        showingView.setAlpha(1f);
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    // The arriving view becomes visible as the set starts; the leaving view stays
                    // visible until the end so its fade-out can be seen.
                    if (showingView != null) {
                        showingView.setVisibility(View.VISIBLE);
                    }
                }
             });
             set.start();
        } else {
            // Without animation the new caption is shown before the old one is hidden, and state 0
            // has no view to touch.
            if (pendingId != 0) {
                TextView showingView = getCaptionView(pendingId);
                if (showingView != null) {
                    showingView.setVisibility(View.VISIBLE);
                    showingView.setAlpha(1f);
                }
            }
            if (id != 0) {
                final TextView hidingView = getCaptionView(id);
                if (hidingView != null) {
                    hidingView.setVisibility(View.INVISIBLE);
                    if (id == 1) {
                        hidingView.setText(null);
                    }
                }
            }
            captionState = pendingId;
        }
        // Runs for animated and immediate switches alike; after an animated start, captionState
        // has not yet committed at this point.
        textInputLayout.p();
        textInputLayout.t(animate, false);
        textInputLayout.y();
    }

    /**
     * Removes a caption view and hides the caption container once no caption view is left.
     */
    public final void removeCaptionView(AppCompatTextView captionView, int captionId) {
        if (captionContainer == null) {
            return;
        }

        // Ids 0 and 1 mirror addCaptionView's indexes and are removed from the frame; if the frame
        // is missing, the container is tried instead.
        if ((captionId == 0 || captionId == 1) && errorFrame != null) {
            errorFrame.removeView(captionView);
        } else {
            captionContainer.removeView(captionView);
        }
        captionCount--;
        View captionContainerView = captionContainer;
        // The frame itself stays in the container; only the container is hidden once the count
        // reaches 0.
        if (captionCount == 0) {
            captionContainerView.setVisibility(View.GONE);
        }
    }
}
