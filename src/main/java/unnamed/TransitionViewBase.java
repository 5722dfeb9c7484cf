/*
 * Reads and writes a view's alpha, visibility and bounds through the ordinary View getters and
 * setters. It also maps a matrix between a view's own coordinates and those of its topmost View
 * ancestor by walking up the parent chain. transformToGlobal and transformToLocal mirror each
 * other. Both recurse to the top ancestor first, then apply each level's scroll, position and own
 * matrix on the way back down: one with pre-operations, the other with the inverse
 * post-operations.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

/** A view's transition properties through its public methods (the newer platforms' subclasses use the direct ones). */
public class TransitionViewBase {
    public float getTransitionAlpha(@NonNull View view) {
        return view.getAlpha();
    }

    public void setBounds(@NonNull View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionAlpha(@NonNull View view, float alpha) {
        view.setAlpha(alpha);
    }

    public void setTransitionVisibility(int visibility, @NonNull View view) {
        view.setVisibility(visibility);
    }

    /**
     * Recursing first makes the ancestors' transform the outer part, and each pre-operation then
     * applies inside it. A point therefore goes through the view's matrix, its left/top offset,
     * then the parent's scroll, and so on outward. Example: a view at left 10 inside a parent
     * scrolled by 4 maps local x 0 to parent x 6.
     */
    public void transformToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    public void transformToLocal(@NonNull View view, @NonNull Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverted = new Matrix();
            // If the view's matrix cannot be inverted, as with a scale of 0, that level's
            // transform is left out of the result.
            if (viewMatrix.invert(inverted)) {
                matrix.postConcat(inverted);
            }
        }
    }
}
