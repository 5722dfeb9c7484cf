package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Crash reports: errors and log lines go to Crashlytics when Firebase is set up. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public static void report(Throwable throwable) {
        AppFilesDir.recordException(throwable);
    }

    public static void log(String message) {
        Logger.d("ErrorReporter", message);
        try {
            FirebaseCrashlytics.getInstance().log(message);
        } catch (IllegalStateException notSetUp) {
            // no FirebaseApp in this process
        }
    }
}
