/*
 * Passes each NotchInfo it receives to BaseActivity.applyNotchInsets together with the activity
 * given at construction.
 */
package unnamed;

import com.video.timewarp.activity.BaseActivity;

/** Hands NotchRequester's answer to the screen that asked. */
public final class NotchCallback {
    public final BaseActivity activity;
    public final int kind;

    public NotchCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onNotch(NotchInfo info) {
        BaseActivity.applyNotchInsets(activity, info);
    }
}
