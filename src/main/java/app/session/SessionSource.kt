/*
 * Describes a source whose readiness, progress and duration snapshot can be polled, and which is
 * filled by a suspending load.
 */
package app.session

interface SessionSource {
    fun isReady(): Boolean?

    fun getSnapshot(): kotlin.time.Duration

    fun getProgress(): Double?

    suspend fun load()
}
