/*
 * Bridges the end of a Lottie animation to a suspended coroutine. Once attached to the view, the
 * listener detaches itself when the animation ends and resumes the continuation with Unit.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Resumes a waiting coroutine once a Lottie animation has played to its end (and stops listening). */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final LottieAnimationView view;
    public final CancellableContinuation<Unit> continuation;

    public AnimationListener(LottieAnimationView view, CancellableContinuation<Unit> continuation) {
        this.view = view;
        this.continuation = continuation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.removeAnimatorListener(this);
        // Skips the resume when the waiting coroutine has already been cancelled or resumed.
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
