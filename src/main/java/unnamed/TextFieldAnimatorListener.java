/*
 * When the animation ends, copies the delegate's k value into c_3's checked state and then starts
 * q, so both steps wait until the animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TextFieldAnimatorListener extends AnimatorListenerAdapter {

    public final com.google.android.material.textfield.b delegate;

    public TextFieldAnimatorListener(com.google.android.material.textfield.b b) {
        super();
        this.delegate = b;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        com.google.android.material.textfield.b b = this.delegate;
        b.c_3.setChecked(b.k);
        b.q.start();
    }
}
