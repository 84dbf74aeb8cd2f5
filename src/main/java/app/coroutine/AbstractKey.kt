/*
 * A context key that stores a cast function; topmostKey follows base keys through nested
 * AbstractKeys down to the first plain key.
 */
package app.coroutine

abstract class AbstractKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.ContextKey<B>,
    safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.ContextKey<E> {
    val safeCast: (CoroutineContext.Element) -> E? = safeCast

    val topmostKey: CoroutineContext.ContextKey<*> =
        if (baseKey is AbstractKey<*, *>) baseKey.topmostKey else baseKey
}
