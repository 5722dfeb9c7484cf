/*
 * Runnable that records that proxy notifications were set up and then turns the notification
 * delegate on or off. The task source gets completed on every path, including the early return.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateTask implements Runnable {
   public final Context context;
   public final boolean enabled;
   public final TaskCompletionSource taskSource;

   public NotificationDelegateTask(Context context, boolean enabled, TaskCompletionSource taskSource) {
      this.context = context;
      this.enabled = enabled;
      this.taskSource = taskSource;
   }

   @Override
   public final void run() {
      Context context = this.context;
      TaskCompletionSource taskSource = this.taskSource;

      try {
         // Outside an incoming binder call this returns the process's own uid. A mismatch
         // therefore only arises when running for another caller, and then nothing is written or
         // changed.
         if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
            Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
            return;
         }

         // The flag is written before the delegate changes. apply saves to disk asynchronously,
         // but reads in this process see the new value at once.
         SharedPreferences.Editor editor = ProxyNotificationPreferences.getPreference(context).edit();
         editor.putBoolean("proxy_notification_initialized", true);
         editor.apply();
         NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

         if (this.enabled) {
            ProxyDelegateEnabler.enable(notificationManager);
         } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
            ProxyDelegateDisabler.disable(notificationManager);
         }
      } finally {
         // the task is completed whatever happened above
         taskSource.trySetResult(null);
      }
   }
}
