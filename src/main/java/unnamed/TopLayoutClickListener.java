package unnamed;

import android.view.View;

/**
 * The free area above a page shown over its host: kind 1 closes the result page's Pro card; kind 0
 * (the feedback page, the video background offer) goes back as the back key does.
 */
public final class TopLayoutClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TopLayoutClickListener(Object target) {
        this(target, 0);
    }

    public TopLayoutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            ((ProResultFragment) this.target).dismissSelf();
        } else {
            ((BackPressHandler) this.target).onBackPressed();
        }
    }
}
