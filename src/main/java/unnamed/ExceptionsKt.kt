@file:JvmName("ExceptionsKt")

package unnamed

/** Sends the error to the crash reports. */
fun Throwable.logException() {
    AppFilesDir.recordException(this)
}
