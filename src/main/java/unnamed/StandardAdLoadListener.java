/*
 * Handles an ad load result for a banner engine. A response is handed to the engine; an empty
 * result is logged and, when engine.h is true and engine.i is positive, the engine's task is
 * rescheduled on its view.
 */
package unnamed;

import android.view.View;

public final class StandardAdLoadListener implements com.my.target.r0.b {

    public final com.my.target.q1 banner;

    public StandardAdLoadListener(com.my.target.q1 banner) {
        this.banner = banner;
    }

    @Override
    public final void a(AdResponse ad, AdLoadError reason) {
        com.my.target.q1 engine = banner;
        if (ad != null) {
            engine.b((StandardAdResponse) ad);
        } else {
            FlagDefinition.log(null, "StandardAdMasterEngine: No new ad");
            com.my.target.q1.c refreshTask = engine.d;
            View view = engine.a;

            if (engine.h && (engine.i > 0)) {
                // Removing the task first leaves only one pending post, and engine.i is used as
                // the delay in milliseconds.
                view.removeCallbacks(refreshTask);
                view.postDelayed(refreshTask, engine.i);
            }
        }
    }
}
