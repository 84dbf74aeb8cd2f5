/*
 * Resumes a waiting caller with a success or failure Result, within its context.
 */
package app.coroutine

interface Continuation<in T> {

    val context: CoroutineContext
    /**
     * Carries either a value or a failure in one Result.
     */
    fun resumeWith(result: Result<T>)
}
