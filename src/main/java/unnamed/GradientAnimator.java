/*
 * Sweeps a mirrored linear gradient across a TextView's paint. startAnimation cancels any earlier
 * run, installs a gradient spanning the given width, and loops a two-second animator. On each
 * frame the animator shifts the gradient's local matrix and redraws. cancel stops the animator and
 * drops it, but the shader stays on the paint.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.widget.TextView;

/** Moves a text's gradient along the text, over and over. */
public final class GradientAnimator {
    public final TextView textView;
    public final int[] colors;
    public final float[] positions;
    public final float textSize;
    public final Float width;
    /**
     * An extra horizontal shift added to each frame's translation; the update listener reads it on
     * every frame, so changes apply immediately.
     */
    public int offset;
    private ValueAnimator animator;

    public GradientAnimator(TextView textView, int[] colors, float[] positions, float textSize, Float width) {
        this.textView = textView;
        this.colors = colors;
        this.positions = positions;
        this.textSize = textSize;
        this.width = width;
    }

    public void startAnimation(float width) {
        cancel();
        LinearGradient gradient = new LinearGradient(0.0f, -textSize, width, textSize, colors, positions, Shader.TileMode.MIRROR);
        Matrix matrix = new Matrix();
        textView.getPaint().setShader(gradient);
        // The value runs from 0 to 2×width, which is one full forward-and-back period of MIRROR
        // tiling, so each repeat joins seamlessly; with width 300 it sweeps 0 to 600 px every 2000
        // ms.
        animator = ValueAnimator.ofFloat(0.0f, 2.0f * width);
        animator.setDuration(2000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            matrix.setTranslate((Float) animation.getAnimatedValue() + offset, 0.0f);
            gradient.setLocalMatrix(matrix);
            textView.invalidate();
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
