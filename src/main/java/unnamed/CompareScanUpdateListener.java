package unnamed;

import android.animation.ValueAnimator;

import com.video.timewarp.widget.ComparePicturesView;

/**
 * Moves the comparison's dividing line with the scan: left of it the AI result (segRect), right
 * of it the original (orgRect), both within the fitted picture (bitmapRect).
 */
public final class CompareScanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ComparePicturesView view;

    public CompareScanUpdateListener(ComparePicturesView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int x = Math.round((Float) animation.getAnimatedValue());
        view.segRect.set(view.bitmapRect.left, view.bitmapRect.top, x, view.bitmapRect.bottom);
        view.orgRect.set(x, view.bitmapRect.top, view.bitmapRect.right, view.bitmapRect.bottom);
        view.invalidate();
    }
}
