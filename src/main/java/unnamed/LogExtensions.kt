package unnamed

import android.util.Log

/** The recorder's log lines: the message is the receiver, under the given tag. */
fun String.logPro(tag: String, note: String) {
    Logger4.log(Log.INFO, tag, "$note: $this")
}

fun String.logError(tag: String, throwable: Throwable? = null) {
    if (throwable != null) Logger4.error(tag, this, throwable) else Logger4.error(tag, this)
}

fun String.logDebug(tag: String) {
    Logger4.log(Log.DEBUG, tag, this)
}

fun String.logWarn(tag: String) {
    Logger4.warn(tag, this)
}

/** A caught error, sent as a non-fatal report. */
fun Throwable.reportError() {
    CrashReporter.report(this)
}
