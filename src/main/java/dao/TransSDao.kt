package dao

import androidx.lifecycle.LiveData
import app.entity.HistoryItem

/** The TransSEntity table: single-text translations and favourites. */
interface TransSDao {
    fun getAll(): LiveData<List<HistoryItem>>

    /** Inserts, or replaces the row of the same id; returns the row's id. */
    fun insert(item: HistoryItem): Long

    fun findFavourite(srcCode: String, srcText: String, tarCode: String, tarText: String): HistoryItem?

    fun deleteById(id: Long)
}
