/*
 * When a consent form fails to load, logs the failure, clears the form and callback references
 * held by the ConsentManager singleton and its static pending listener, then reports a fixed event
 * through EventReporter.
 */
package unnamed;

import android.content.Context;

import com.video.timewarp.MyApp;

public final class ConsentFailureHandler implements FormLoadFailureListener {
   public final Context context;

   public ConsentFailureHandler(Context context) {
      this.context = context;
   }

   @Override
   public final void onConsentFormLoadFailure(ConsentError error) {
      // A null error still gets logged, just without a message appended.
      String message = error != null ? "ConsentManager onConsentFormLoadFailure:" + error.message
              : "ConsentManager onConsentFormLoadFailure";
      ConsoleLogger.getInstance().getClass();
      ConsoleLogger.log(message);
      ConsentManager manager = ConsentManager.getInstance();
      manager.consentForm = null;
      manager.formCallback = null;
      manager.requestCallback = null;
      ConsentManager.pendingListener = null;
      int mode = EventTracker.mode;
      AppHolder holder = MyApp.holder;
      EventReporter.report("M2UFXxB0M3Qvcw==", "cuVdcRHH", EventChannel.DEFAULT, 0);
   }
}
