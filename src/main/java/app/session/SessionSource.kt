package app.session

/**
 * Callers must handle null from isReady and getProgress.
 */
interface SessionSource {
    fun isReady(): Boolean?

    fun getSnapshot(): kg.a_2

    fun getProgress(): Double?

    suspend fun load()
}
