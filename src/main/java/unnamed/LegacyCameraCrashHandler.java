/*
 * Uncaught-exception handler that swallows a NullPointerException whose stack passes through the
 * camera2 legacy package, logging and recording it, and passes every other throwable to the
 * wrapped handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyCameraCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null, in which case non-matching throwables are not passed on anywhere.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public LegacyCameraCrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.checkNotNull(thread);
        Intrinsics.checkNotNull(th);
        if (th instanceof NullPointerException) {
            java.util.Iterator<StackTraceElement> it = java.util.Arrays.asList(th.getStackTrace()).iterator();
            // Any frame can match, not only the top one; the first matching frame ends the scan.
            while (it.hasNext()) {
                String className = ((StackTraceElement) it.next()).getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                if (StringUtils.startsWith(className, "android.hardware.camera2.legacy.", false)) {
                    Logger4.log(5, "CameraLegacyCrashGuard", "Swallowed Camera2 LEGACY shim NPE on thread '" + thread.getName() + "': " + th.getMessage());
                    // Both paths return, so a matched exception never reaches the wrapped handler
                    // even if recording it throws.
                    try {
                        AppFilesDir.recordException(th);
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                }
            }
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
