/*
 * Forwards a click on PolicyActivity's back button to PolicyActivity.onCloseClick with the
 * activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.video.timewarp.activity.PolicyActivity;

/** PolicyActivity back button. */
public final class CloseClickHandler implements View.OnClickListener {
    public final PolicyActivity activity;
    public final int kind;

    public CloseClickHandler(PolicyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PolicyActivity.onCloseClick(activity, view);
    }
}
