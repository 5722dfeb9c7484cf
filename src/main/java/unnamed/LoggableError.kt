/*
 * An exception that carries an SDK error reason and an optional log entry, and can forward the
 * reason, message and entry to VungleLogger. Equality and hashing use the reason, message and log
 * entry but not the cause.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

abstract class LoggableError(private val loggableReason: Sdk.SDKError.Reason, val errorMessage: String) :
    Exception(errorMessage) {
    /**
     * Numeric value of the reason, fixed at construction.
     */
    val code = loggableReason.getNumber()
    get
    private var logEntry: LogEntry? = null

    constructor(loggableReason: Sdk.SDKError.Reason, errorMessage: String, cause: Throwable?) : this(loggableReason, errorMessage) {
        // The primary constructor passes no cause, so initCause can still be called once here; a
        // null cause leaves it unset.
        cause?.let { initCause(it) }
    }

    override fun getLocalizedMessage(): String = errorMessage

    override fun hashCode(): Int {
        var result = loggableReason.hashCode()
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + (logEntry?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoggableError

        if (loggableReason != other.loggableReason) return false
        if (errorMessage != other.errorMessage) return false
        if (logEntry != other.logEntry) return false

        return true
    }

    internal fun logError(): LoggableError {
        logErrorNoReturnValue()
        return this
    }

    /**
     * Returns this so calls can chain, e.g. setLogEntry(entry).logError().
     */
    internal fun setLogEntry(logEntry: LogEntry?): LoggableError {
        this.logEntry = logEntry
        return this
    }

    internal fun logErrorNoReturnValue() {
        VungleLogger.logError(loggableReason, errorMessage, logEntry)
    }
}
