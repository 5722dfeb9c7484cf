/*
 * Static helpers that run three kinds of view animation: a quick shrink-and-restore bounce, a
 * single grow-then-settle pulse, and an endlessly repeating vertical float. Each kind keeps its
 * running animators in static fields, so one animation of each kind is held at a time across all
 * callers. Starting a kind first tears down whatever that kind still holds. The cancel methods
 * stop the animators, drop their listeners and null the fields so the next start builds fresh
 * objects. The fields are shared without synchronization, so all calls must come from a single
 * thread.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.video.timewarp.MyApp;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonAnimator {
    /**
     * Bounce set and its two scale animators, built together by playBounce; all three are null
     * when no bounce is held.
     */
    public static AnimatorSet bounceSet;
    public static AlphaAnimation fadeAnimation;
    public static ObjectAnimator loopAnimator;
    /**
     * Non-null only while a pulse is in flight, because the pulse's own end listener clears it.
     */
    public static AnimatorSet pulseSet;
    public static ObjectAnimator scaleXAnimator;
    public static ObjectAnimator scaleYAnimator;
    /**
     * Float set and its repeating translation animator, built by startFloatAnimation and cleared
     * by cancelTranslationAnimations.
     */
    public static AnimatorSet translationSet;
    public static ObjectAnimator translationAnimator;

    /**
     * Stops the bounce and nulls its three fields; fields that are already null are skipped, so
     * repeated calls do nothing more.
     */
    public static void cancelScaleAnimations() {
        ObjectAnimator objectAnimator = scaleXAnimator;
        if (objectAnimator != null) {
            AnimatorUtils.cancelAnimator(objectAnimator);
        }
        ObjectAnimator objectAnimator2 = scaleYAnimator;
        if (objectAnimator2 != null) {
            AnimatorUtils.cancelAnimator(objectAnimator2);
        }
        AnimatorSet animatorSet = bounceSet;
        if (animatorSet != null) {
            animatorSet.cancel();
            // Listeners are removed before end(), so end() no longer reaches them.
            animatorSet.removeAllListeners();
            animatorSet.end();
        }
        scaleXAnimator = null;
        scaleYAnimator = null;
        bounceSet = null;
    }

    public static void cancelTranslationAnimations() {
        ObjectAnimator objectAnimator = translationAnimator;
        if (objectAnimator != null) {
            AnimatorUtils.cancelAnimator(objectAnimator);
        }
        AnimatorSet animatorSet = translationSet;
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet.end();
        }
        translationAnimator = null;
        translationSet = null;
    }

    public static void playBounce(AppCompatImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        cancelScaleAnimations();
        bounceSet = new AnimatorSet();
        // Keyframes 1 to 0.5 to 1 shrink the image to half size and restore it within a single
        // run.
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 0.5f, 1.0f});
        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 0.5f, 1.0f});
        AnimatorSet animatorSet = bounceSet;
        if (animatorSet != null) {
            // play(...).with(...) starts X and Y together, so the image shrinks evenly rather than
            // squashing along one axis.
            AnimatorSet.Builder builder = animatorSet.play(scaleXAnimator);
            if (builder != null) {
                builder.with(scaleYAnimator);
            }
        }
        animatorSet = bounceSet;
        if (animatorSet != null) {
            animatorSet.addListener(new ScaleAnimListener());
        }
        animatorSet = bounceSet;
        if (animatorSet != null) {
            // The set's duration overrides each child's duration, so each full shrink-and-restore
            // takes 50 ms, about 25 ms down and 25 ms back.
            animatorSet.setDuration(50);
        }
        animatorSet = bounceSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    /**
     * Unlike the other two kinds, the previous pulse is torn down inline here rather than through
     * a cancel helper.
     */
    public static void playPulse(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AnimatorSet animatorSet = pulseSet;
        if (animatorSet != null) {
            animatorSet.cancel();
            // The old set is fully torn down and the field is cleared before the new set is
            // stored, so the old set's end callback cannot null the new one.
            animatorSet.removeAllListeners();
            animatorSet.end();
        }
        pulseSet = null;
        // The up pair scales from 1.0 to 1.05 over 400 ms, and the down pair returns to 1.0 over
        // 240 ms, so one pulse lasts 640 ms.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 1.05f});
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 1.05f});
        scaleUpX.setDuration(400);
        scaleUpY.setDuration(400);
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.05f, 1.0f});
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.05f, 1.0f});
        scaleDownX.setDuration(240);
        scaleDownY.setDuration(240);
        pulseSet = new AnimatorSet();
        animatorSet = pulseSet;
        if (animatorSet != null) {
            AnimatorSet.Builder builder = animatorSet.play(scaleUpX);
            if (builder != null) {
                builder.with(scaleUpY);
            }
        }
        animatorSet = pulseSet;
        if (animatorSet != null) {
            AnimatorSet.Builder builder = animatorSet.play(scaleDownX);
            if (builder != null) {
                AnimatorSet.Builder withBuilder = builder.with(scaleDownY);
                if (withBuilder != null) {
                    // after(scaleUpX) starts the down pair when the up X animator ends; up Y has
                    // the same 400 ms, so both axes turn together.
                    withBuilder.after(scaleUpX);
                }
            }
        }
        animatorSet = pulseSet;
        if (animatorSet != null) {
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public final void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    // On a natural finish the set tears itself down and clears the field, so a
                    // later playPulse finds nothing left to cancel.
                    AnimatorSet finishedSet = pulseSet;
                    if (finishedSet != null) {
                        finishedSet.cancel();
                        finishedSet.removeAllListeners();
                        finishedSet.end();
                    }
                    pulseSet = null;
                }

                @Override
                public final void onAnimationRepeat(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public final void onAnimationStart(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }
            });
        }
        animatorSet = pulseSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    /**
     * Moves the layout down by 10 dp and back, repeating until cancelTranslationAnimations is
     * called.
     */
    public static void startFloatAnimation(LinearLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        cancelTranslationAnimations();
        // The offset is converted to pixels, so the travel distance looks the same on screens of
        // any density.
        float dpToPx = AppSystemUtils.dpToPx(MyApp.Companion.getAppContext(), 10.0f);
        translationAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0f, dpToPx, 0.0f});
        ObjectAnimator objectAnimator = translationAnimator;
        if (objectAnimator != null) {
            // A repeat count of -1 is ValueAnimator.INFINITE, so this animator never ends on its
            // own.
            objectAnimator.setRepeatCount(-1);
        }
        translationSet = new AnimatorSet();
        AnimatorSet animatorSet = translationSet;
        if (animatorSet != null) {
            // Applied to the child when the set starts, so each down-and-up cycle takes 500 ms.
            animatorSet.setDuration(500);
        }
        animatorSet = translationSet;
        if (animatorSet != null) {
            animatorSet.play(translationAnimator);
        }
        animatorSet = translationSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
