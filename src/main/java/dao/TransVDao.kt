/*
 * Declares the queries on the voice conversation's messages: a live list of every message, an
 * insert that adds or replaces one, and deletion of one message or of all.
 */
package dao

import androidx.lifecycle.LiveData
import app.entity.TransVEntity

/** The TransVEntity table: the messages of the voice conversation. */
interface TransVDao {
    fun getAll(): LiveData<List<TransVEntity>>

    /** Inserts, or replaces the row of the same id; returns the row's id. */
    fun insert(entry: TransVEntity): Long

    fun deleteAll()

    fun deleteById(id: Long)
}
