/*
 * Shows a line of text and cross-fades to each new one, using two TextViews that trade roles.
 * setText puts the new text into the spare view, adds it over the shown one, and runs a fade-in
 * and a fade-out together. When the fade-out ends, or ends after a cancel, the old view is
 * removed, the two references swap, and the text-changed and end callbacks run. setText calls the
 * start callback before a change, setTextImmediate replaces the text without fading, and
 * resetViews rebuilds both views from scratch.
 */
package com.video.timewarp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTextSwitcher extends FrameLayout {
    /**
     * Milliseconds for both the fade-in and the fade-out; a new value applies from the next
     * setText, not to a fade already running.
     */
    public long animationDuration = 300L;
    /**
     * Non-null only while a cross-fade may be running; cancelAnimations and the fade-out's
     * callbacks set both back to null.
     */
    public ObjectAnimator fadeInAnimator;
    public ObjectAnimator fadeOutAnimator;
    /**
     * True from the start of setText until the fade-out ends, is cancelled or fails; setText
     * checks it to stop a running fade before starting another.
     */
    public boolean isAnimating;
    public Function1<? super CharSequence, Unit> onTextChangedListener;
    public Function0<Unit> onAnimationStartListener;
    public Function0<Unit> onAnimationEndListener;
    /**
     * currentView is the attached view being shown; nextView is the spare that receives the next
     * text, and the two swap after every completed change.
     */
    public TextView currentView;
    public TextView nextView;

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setupTextViews();
    }

    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is in pixels. Both views get the same
     * style so nothing changes visually when they swap roles; a null typeface keeps each view's
     * current one.
     */
    public final void applyTextStyle(int textColor, float textSize, Typeface typeface) {
        TextView current = currentView;
        if (current != null) {
            current.setTextColor(textColor);
            current.setTextSize(0, textSize);
            if (typeface != null) {
                current.setTypeface(typeface);
            }
        }
        TextView next = nextView;
        if (next != null) {
            next.setTextColor(textColor);
            next.setTextSize(0, textSize);
            if (typeface != null) {
                next.setTypeface(typeface);
            }
        }
    }

    /**
     * Only currentView is attached here; nextView is added by setText when a change starts, and
     * removeAllViews first drops any earlier children.
     */
    public final void setupTextViews() {
        try {
            currentView = new TextView(getContext());
            currentView.setGravity(Gravity.CENTER);

            nextView = new TextView(getContext());
            nextView.setGravity(Gravity.CENTER);
            if (currentView != null) {
                removeAllViews();
                addView(currentView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * During a fade this still returns the old text, because currentView points at the new view
     * only once the fade-out ends.
     */
    public final CharSequence getText() {
        return currentView != null ? currentView.getText() : null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The fade-out's cancel finishes its swap; both views are kept, so after a reattach the
        // shown text and the style stay and the next setText fades as usual.
        cancelAnimations();
        isAnimating = false;
    }

    /**
     * If the fade-out is still running, cancelling it runs its listener's onAnimationCancel and
     * then onAnimationEnd, which completes the pending swap and fires the text-changed and end
     * callbacks. The fade-in has no listener, so the new view keeps whatever alpha it had reached.
     */
    public final void cancelAnimations() {
        if (fadeInAnimator != null) fadeInAnimator.cancel();
        if (fadeOutAnimator != null) fadeOutAnimator.cancel();
        fadeInAnimator = null;
        fadeOutAnimator = null;
    }

    // Drops both views and the running animations, then builds fresh views.
    public final void resetViews() {
        try {
            cancelAnimations();
            removeAllViews();
            currentView = null;
            nextView = null;
            isAnimating = false;
            setupTextViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }


    public final void setOnAnimationEndListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onAnimationEndListener = listener;
    }

    public final void setOnAnimationStartListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onAnimationStartListener = listener;
    }

    public final void setOnTextChangedListener(Function1<? super CharSequence, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onTextChangedListener = listener;
    }


    public final void setText(final CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Cancelling first completes the pending swap, so the two views read next are the ones
        // after that swap.
        if (isAnimating) {
            cancelAnimations();
        }
        final TextView currentTextView = currentView;
        final TextView nextTextView = nextView;
        // Only after a failed setup. The views are rebuilt, no listener fires, and this text is
        // not shown.
        if (currentTextView == null || nextTextView == null) {
            setupTextViews();
            return;
        }

        // From here the end callback is reached through the immediate branch, the fade-out's end
        // callback, or one of the catch blocks.
        isAnimating = true;
        Function0<Unit> startListener = onAnimationStartListener;
        if (startListener != null) {
            startListener.invoke();
        }

        try {
            nextTextView.setText(text);
            // With no child attached there is nothing to fade from, so the new view is shown at
            // full alpha at once, the views swap, and the text-changed then end callbacks run
            // before setText returns.
            if (this.getChildCount() == 0) {
                nextTextView.setAlpha(1f);
                this.addView(nextTextView);
                currentView = nextTextView;
                nextView = currentTextView;
                isAnimating = false;
                Function1<? super CharSequence, Unit> textChangedListener = onTextChangedListener;
                if (textChangedListener != null) {
                    textChangedListener.invoke(text);
                }
                Function0<Unit> endListener = onAnimationEndListener;
                if (endListener != null) {
                    endListener.invoke();
                }
                return;
            }
            // Cross-fade: the next view fades in while the current one fades out.
            nextTextView.setAlpha(0f);
            this.addView(nextTextView);
            fadeInAnimator = ObjectAnimator.ofFloat(nextTextView, "alpha", new float[]{0.0F, 1.0F})
            .setDuration(this.animationDuration);
            fadeOutAnimator = ObjectAnimator.ofFloat(currentTextView, "alpha", new float[]{1.0F, 0.0F})
            .setDuration(this.animationDuration);
            if (fadeInAnimator != null) {

                fadeInAnimator.start();
            }

            if (fadeOutAnimator != null) {

                fadeOutAnimator.start();
            }

            // Only the fade-out carries a listener, so its end alone decides when the swap and
            // callbacks happen.
            Animator fadeOut = fadeOutAnimator;
            if (fadeOut != null) {
                fadeOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");

                        try {
                            // The faded-out view is removed only while both are attached; it
                            // becomes nextView and is added again by the next setText.
                            if (CustomTextSwitcher.this.getChildCount() > 1) {
                                CustomTextSwitcher.this.removeView(currentTextView);
                            }

                            CustomTextSwitcher.this.currentView = nextTextView;
                            CustomTextSwitcher.this.nextView = currentTextView;
                            CustomTextSwitcher.this.isAnimating = false;
                            // text is the captured argument, so the callback receives the text
                            // this call set.
                            Function1<? super CharSequence, Unit> textChangedListener = CustomTextSwitcher.this.onTextChangedListener;
                            if (textChangedListener != null) {
                                textChangedListener.invoke(text);
                            }

                            Function0<Unit> endListener = CustomTextSwitcher.this.onAnimationEndListener;
                            if (endListener != null) {
                                endListener.invoke();
                            }

                            CustomTextSwitcher.this.fadeInAnimator = null;
                            CustomTextSwitcher.this.fadeOutAnimator = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomTextSwitcher.this.isAnimating = false;
                            Function0<Unit> endListener = CustomTextSwitcher.this.onAnimationEndListener;
                            if (endListener != null) {
                                endListener.invoke();
                            }

                            CustomTextSwitcher.this.fadeInAnimator = null;
                            CustomTextSwitcher.this.fadeOutAnimator = null;
                        }

                    }

                    @Override
                    public final void onAnimationCancel(Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        CustomTextSwitcher.this.isAnimating = false;

                        CustomTextSwitcher.this.fadeInAnimator = null;
                        CustomTextSwitcher.this.fadeOutAnimator = null;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            isAnimating = false;
            Function0<Unit> endListener = onAnimationEndListener;
            if (endListener != null) {
                endListener.invoke();
            }

            fadeInAnimator = null;
            fadeOutAnimator = null;
        }

    }



    /**
     * Any running fade is completed first, which fires the text-changed and end callbacks for that
     * earlier text. removeAllViews then drops both views and only currentView is put back at full
     * alpha; for this text only the text-changed callback runs, not start or end.
     */
    public final void setTextImmediate(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            this.cancelAnimations();
            this.removeAllViews();

            TextView textView = this.currentView;
            if (textView != null) {
                textView.setAlpha(1f);
                textView.setText(text);
            }

            if (this.currentView != null) {
                this.addView(this.currentView);
            }

            Function1<? super CharSequence, Unit> textChangedListener = this.onTextChangedListener;
            if (textChangedListener != null) {
                textChangedListener.invoke(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
