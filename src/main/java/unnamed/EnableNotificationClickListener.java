/*
 * On a click, logs the Enable_Notification analytics event with the dialog's fromSource, then
 * calls NotificationHelper.enableNotification, then dismisses the dialog. dismissAllowingStateLoss
 * lets the dismissal go ahead even after the fragment's state was saved.
 */
package unnamed;

import android.view.View;

import com.video.timewarp.analytics.FbEvent;

public final class EnableNotificationClickListener implements View.OnClickListener {
    public final NotificationDialogFragment dialog;

    public EnableNotificationClickListener(NotificationDialogFragment notificationDialogFragment) {
        this.dialog = notificationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FbEvent event = FbEvent.Enable_Notification;
        NotificationDialogFragment dialog = this.dialog;
        Analytics.logEvent(event, dialog.fromSource);
        NotificationHelper.enableNotification();
        dialog.dismissAllowingStateLoss();
    }
}
