/*
 * Suppresses visibility checks so the class can extend the standard library's internal
 * ContinuationImpl; its invokeSuspend returns the result's value or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation<T>(completion: Continuation<T>?,context: CoroutineContext) :
    ContinuationImpl(
        completion as Continuation<Any?>,
        context
    ) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return result.getOrThrow()
    }

}
