/*
 * Closes the notification dialog when its close view is tapped; dismissAllowingStateLoss lets the
 * dismiss go through even after the host has saved its state.
 */
package unnamed;

import android.view.View;

public final class CloseNotificationClickListener implements View.OnClickListener {
    public final NotificationDialogFragment dialog;

    public CloseNotificationClickListener(NotificationDialogFragment notificationDialogFragment) {
        this.dialog = notificationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
