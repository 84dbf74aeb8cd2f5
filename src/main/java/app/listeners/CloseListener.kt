/*
 * Declares a one-method interface that Kotlin callers can implement with a lambda.
 */
package app.listeners

/** Removes the multi-translation result card at the given position. */
fun interface CloseListener {
    fun onClose(index: Int)
}
