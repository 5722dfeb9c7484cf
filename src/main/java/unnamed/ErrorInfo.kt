/*
 * Holds an error description plus two flags, both false unless given.
 */
package unnamed

data class ErrorInfo(
    val description: String,
    val errorIsTerminal: Boolean = false,
    val isRetryCode: Boolean = false
)
