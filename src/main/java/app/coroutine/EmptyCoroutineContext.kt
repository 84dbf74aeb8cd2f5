package app.coroutine

import java.io.Serializable

/**
 * Holds no elements; plus compares against it by identity, so it must stay one instance, which
 * readResolve keeps true after deserialization.
 */
object EmptyCoroutineContext : CoroutineContext, Serializable {
    /**
     * A fixed serial version keeps serialized instances readable.
     */
    private const val serialVersionUID: Long = 0

    /**
     * Returns this object.
     */
    private fun readResolve(): Any = EmptyCoroutineContext

    /**
     * Always returns `null`.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.ContextKey<E>): E? = null

    /**
     * Always returns [initial].
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    /**
     * Returns the other [context].
     */
    override fun plus(context: CoroutineContext): CoroutineContext = context

    /**
     * Always returns this object.
     */
    override fun minusKey(key: CoroutineContext.ContextKey<*>): CoroutineContext = this

    /**
     * Returns zero.
     */
    override fun hashCode(): Int = 0

    /**
     * Returns `"EmptyCoroutineContext"`.
     */
    override fun toString(): String = "EmptyCoroutineContext"
}
