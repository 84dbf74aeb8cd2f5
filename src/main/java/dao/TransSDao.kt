/*
 * Declares the queries on single-text translations: a live list of rows, an insert that adds or
 * replaces one, a lookup of one row by its language codes and texts, and deletion by id.
 */
package dao

import androidx.lifecycle.LiveData
import app.entity.HistoryItem

/** The TransSEntity table: single-text translations and favourites. */
interface TransSDao {
    fun getAll(): LiveData<List<HistoryItem>>

    /** Inserts, or replaces the row of the same id; returns the row's id. */
    fun insert(item: HistoryItem): Long

    /** The row of this pair of 2-letter codes (src_bcp47_code, tar_bcp47_code) and texts, if any. */
    fun findFavourite(srcCode: String, srcText: String, tarCode: String, tarText: String): HistoryItem?

    fun deleteById(id: Long)
}
