/*
 * Runs the home guide's bobbing animation. startIconAnimation() builds an AnimatorSet that moves a
 * text view and an image view down 10 dp and back, repeating without end. release() cancels that
 * set and drops the reference, and onGuideClosed() simply calls release().
 */
package com.video.timewarp.vm;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.DisplayUtils;

public final class MainViewModel extends unnamed.BaseViewModel {
    public AnimatorSet animatorSet;

    /** Stops the guide's arrow animation (the home screen is gone). */
    public final void release() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // The reference is cleared even when the set was already null, so repeated calls do
        // nothing.
        animatorSet = null;
    }

    /** The user closed the home guide: its arrow animation stops. */
    public final void onGuideClosed() {
        release();
    }

    public final void startIconAnimation(TextView textView, ImageView imageView) {
        Context context = this.context;
        // The keyframes 0, 10 dp, 0 make the view sink and return within one cycle.
        ValueAnimator animator1 = ObjectAnimator.ofFloat(textView, "translationY", 0.0f, DisplayUtils.dpToPx(context, 10.0f), 0.0f);
        ValueAnimator animator2 = ObjectAnimator.ofFloat(imageView, "translationY", 0.0f, DisplayUtils.dpToPx(context, 10.0f), 0.0f);
        if (animator1 != null) {
            // A repeat count of -1 is ValueAnimator.INFINITE, so the set never ends on its own and
            // only release() stops it.
            animator1.setRepeatCount(-1);
        }
        if (animator2 != null) {
            animator2.setRepeatCount(-1);
        }
        this.animatorSet = new AnimatorSet();
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            // AnimatorSet.setDuration applies the 500 ms to each child animator, so each
            // down-and-back cycle lasts 500 ms.
            set.setDuration(500L);
        }
        AnimatorSet set2 = this.animatorSet;
        if (set2 != null) {
            set2.playTogether(animator1, animator2);
        }
        AnimatorSet set3 = this.animatorSet;
        if (set3 != null) {
            set3.start();
        }
    }
}
