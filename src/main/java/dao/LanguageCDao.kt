/*
 * Declares the queries on the chosen target languages: a live list of every row, single and batch
 * inserts, and clearing the whole table.
 */
package dao

import androidx.lifecycle.LiveData
import app.entity.LanguageRecord

/** The LanguageCEntity table: the target languages chosen on the multi translation screen. */
interface LanguageCDao {
    fun getAll(): LiveData<List<LanguageRecord>>

    fun insert(record: LanguageRecord): Long

    fun insertAll(records: List<LanguageRecord>)

    fun deleteAll()
}
