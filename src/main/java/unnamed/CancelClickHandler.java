package unnamed;

import android.view.View;

/** Kind 0: the cancel prompt's "yes, keep waiting" button closes the prompt (VideoReplaceCancelFragment). */
public final class CancelClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CancelClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((VideoReplaceCancelFragment) target).removeFromParent();
        }
    }
}
