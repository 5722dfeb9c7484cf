/*
 * Measures how long the app stays in the background. onStop logs the current activity and records
 * the stop moment from the elapsed-realtime clock. onStart compares the current time with that
 * recorded moment. If more than 5000 ms have passed, it reports a resume-after-background event
 * for the application and clears the shared ResumeState.resumePending flag.
 */
package com.video.timewarp.ad;

import android.app.Application;
import android.os.SystemClock;

import com.video.timewarp.MyApp;

import unnamed.ActivityHolder;
import unnamed.AppEvents;
import unnamed.AppLog;
import unnamed.EncodedStrings;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ResumeState;

public final class AdUtils$registerLifecycle$1 implements DefaultLifecycleObserver {

    /**
     * Zero until the first onStop, so an onStart before any stop skips the background check;
     * elapsedRealtime is used so wall-clock changes cannot skew the gap.
     */
    public long lastStopTime;
    public final Application application;

    public AdUtils$registerLifecycle$1(Application application) {
        this.application = application;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        String str = EncodedStrings.decode("", "");
        AppLog.debug(str, "onStart, activity: " + ActivityHolder.current);
        if (this.lastStopTime > 0) {
            // Example: a stop at 10000 ms and a start at 16000 ms give 6000, which passes the
            // check below, while a start at 14000 ms gives 4000 and does nothing.
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.lastStopTime;
            // back in the foreground after more than 5 seconds in the background
            if (elapsedRealtime > 5000) {
                String str3 = EncodedStrings.decode("", "");
                AppEvents.onResumeAfterBackground(this.application, str3);
                if (ResumeState.resumePending) {
                    ResumeState.resumePending = false;
                }
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        String str = EncodedStrings.decode("", "");
        AppLog.debug(str, "onStop, activity: " + ActivityHolder.current);
        String str2 = "Flutter onStop, activity: " + ActivityHolder.current;
        AppEvents.log(MyApp.AppScopes.getAppContext(), str2);
        // Recorded after the logging, so the next onStart measures from this call.
        this.lastStopTime = SystemClock.elapsedRealtime();
    }
}
