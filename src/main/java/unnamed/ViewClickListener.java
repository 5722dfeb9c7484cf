package unnamed;

import android.view.View;

/** Kind 0: a tap beside the camera's playing-song panel closes it. */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((PlayMusicFragment) target).onBackPressed();
        }
    }
}
