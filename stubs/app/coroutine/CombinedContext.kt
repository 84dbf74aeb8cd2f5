// Stand-in for the Kotlin standard library's internal CombinedContext (a context plus one element), with the argument
// order (element first) that app/coroutine uses.
package app.coroutine

/**
 * Equality is by identity here, while the standard library's CombinedContext compares contents in
 * equals and hashCode.
 */
internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.ContextKey<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext {
        if (element.key == key) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
}
