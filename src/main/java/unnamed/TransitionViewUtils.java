/*
 * Implements the GuardedViewCompat hooks by calling the View methods directly. These are
 * getTransitionAlpha, setTransitionAlpha, setLeftTopRightBottom, transformMatrixToGlobal and
 * transformMatrixToLocal. Visibility is the one operation passed on to TransitionVisibilityUtils
 * instead. No hook here adds checks or fallbacks of its own.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;

public final class TransitionViewUtils extends GuardedViewCompat {
    @Override // unnamed.GuardedViewCompat
    public final float getTransitionAlpha(@NonNull View view) {
        return view.getTransitionAlpha();
    }

    @Override // unnamed.GuardedViewCompat
    public final void setBounds(@NonNull View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override // unnamed.GuardedViewCompat
    public final void setTransitionAlpha(@NonNull View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override // unnamed.GuardedViewCompat
    public final void setTransitionVisibility(int visibility, @NonNull View view) {
        TransitionVisibilityUtils.setTransitionVisibility(visibility, view);
    }

    @Override // unnamed.GuardedViewCompat
    public final void transformToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override // unnamed.GuardedViewCompat
    public final void transformToLocal(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
