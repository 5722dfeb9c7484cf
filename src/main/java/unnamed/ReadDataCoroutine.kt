/*
 * Suspends on scope.c() and returns its result as is.
 */
package unnamed

suspend fun <T : Any> ReadDataCoroutine(
    scope: wy4<T>,
    drift: Boolean
) = scope.c()
