/*
 * Declares the queries on saved multi translations: a live list of every row and an insert that
 * adds one or re-saves it.
 */
package dao

import androidx.lifecycle.LiveData
import app.entity.HistoryEntity

/** The TransMultiDao table: multi translations and their favourites. */
interface TransMultiDao {
    fun getAll(): LiveData<List<HistoryEntity>>

    /** Inserts, or replaces the row of the same id (a re-save updates it); returns the row's id. */
    fun insert(entry: HistoryEntity): Long
}
