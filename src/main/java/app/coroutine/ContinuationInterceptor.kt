/*
 * A context element, stored under Key, that intercepts continuations and is handed them back for
 * release.
 */
package app.coroutine

public interface ContinuationInterceptor : CoroutineContext.Element {

    public companion object Key : CoroutineContext.ContextKey<ContinuationInterceptor>

    fun interceptContinuation(continuation: kotlin.coroutines.Continuation<*>): qg.g_2

    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
