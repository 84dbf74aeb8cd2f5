/*
 * A context element holding exactly one key: get and minusKey match against that key by equality,
 * and fold applies the operation once, to this element alone.
 */
package app.coroutine

abstract class AbstractContextElement(final override val key: CoroutineContext.ContextKey<*>) : CoroutineContext.Element {
    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.ContextKey<E>): E? =
        if (this.key == key) this as E else null

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this
}
