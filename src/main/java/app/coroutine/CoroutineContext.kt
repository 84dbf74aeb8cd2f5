/*
 * A context maps keys to elements: get finds one, minusKey drops one, fold visits each, and plus
 * merges two contexts element by element.
 */
package app.coroutine

interface CoroutineContext {

    operator fun <E : Element> get(key: ContextKey<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Each added element replaces any with the same key: if this context holds only X under key K,
     * adding Y under K empties the accumulator, so the result is Y alone.
     */
    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else {
                // the interceptor is kept as the outermost element of the combined context
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(element, removed) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(interceptor, element) else
                        CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }

    fun minusKey(key: ContextKey<*>): CoroutineContext

    /**
     * An element is a context of one: its default get and minusKey answer only for its own key,
     * compared by equality.
     */
    interface Element : CoroutineContext {
        val key: ContextKey<*>

        override operator fun <E : Element> get(key: ContextKey<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun minusKey(key: ContextKey<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }

    interface ContextKey<E : Element>
}
