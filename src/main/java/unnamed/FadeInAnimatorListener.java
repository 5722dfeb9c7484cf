/*
 * Handles the two ends of a FadeHost's fade. show makes the view visible and, when its parent is a
 * View, requests that insets be applied again on that parent. reset restores full opacity,
 * detaches the fadeJob listener and drops the job.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class FadeInAnimatorListener extends InstanceFactory {

    public final FadeHost host;

    public FadeInAnimatorListener(FadeHost host) {
        this.host = host;
    }

    @Override
    public final void show() {
        FadeHost clear = host;
        clear.view.setVisibility(View.VISIBLE);
        if (clear.view.getParent() instanceof View) {
            View view = (View) clear.view.getParent();
            WeakHashMap<View, ViewAnimatorCompat> animatorMap = ViewCompatHelper.animatorMap;
            ViewCompatHelper.impl.requestApplyInsets(view);
        }
    }

    @Override
    public final void reset() {
        FadeHost clear = host;
        clear.view.setAlpha(1.0f);
        clear.fadeJob.setListener(null);
        clear.fadeJob = null;
    }

}
