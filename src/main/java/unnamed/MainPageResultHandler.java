/*
 * Handles a boolean outcome for MainActivity and marks the activity ready on every path. On
 * failure it shows a notification dialog only the first time, recording that it was shown together
 * with a formatted date and the playback settings update time. Every failure also stores that
 * update time under a second key. On success it logs an analytics event once, guarded by a stored
 * flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.analytics.FbEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class MainPageResultHandler implements Function1 {
   public final MainActivity activity;

   public MainPageResultHandler(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      // The argument must be a non-null Boolean; a null result throws when it is unboxed.
      boolean success = (Boolean)result;
      String tag = MainActivity.TAG;
      MainActivity activity = this.activity;
      if (!success) {
         int shownCount = AppDataStore.getIntFrom(AppDataStore.instance, AppDataStore.Keys.getSettingKey3());
         // A stored count of 0 means the dialog has never been shown; writing 1 right after
         // showing it keeps later failures from showing it again.
         if (shownCount == 0) {
            NotificationDialogFragment dialog = new NotificationDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            dialog.setArguments(arguments);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            dialog.show(fragmentManager, DialogFactory.tagFor("", "", fragmentManager, "", ""));
            activity.ready = true;
            AppDataStore.put(AppDataStore.Keys.getSettingKey3(), 1);
            String date = (new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())).format(new Date());
            AppDataStore.put(AppDataStore.Keys.getSettingKey51(), date);
            AppDataStore.put(AppDataStore.Keys.getSettingKey52(), PlaybackSettings.getLastUpdateTime());
         }

         AppDataStore.put(AppDataStore.Keys.getSettingKey4(), PlaybackSettings.getLastUpdateTime());
         activity.ready = true;
      } else {
         boolean logged = AppDataStore.getBooleanFrom(AppDataStore.instance, AppDataStore.Keys.getSettingKey11());
         // After the first success the flag is stored as true, so later successes skip the
         // logging.
         if (!logged) {
            Analytics.logEvent(FbEvent.PV_UV, "MainPage_Success");
            AppDataStore.put(AppDataStore.Keys.getSettingKey11(), Boolean.TRUE);
         }

         activity.ready = true;
      }

      return kotlin.Unit.INSTANCE;
   }


}
