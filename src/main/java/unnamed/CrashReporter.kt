package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** A caught error of the camera, sent to Crashlytics as a non-fatal. */
object CrashReporter {
    @JvmStatic
    fun report(error: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(error)
        } catch (e: IllegalStateException) {
            Logger.error("CrashReporter", "Crashlytics not ready", error)
        }
    }
}
