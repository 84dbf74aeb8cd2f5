/*
 * Declares the queries LangSDaoImpl runs on the language-pair table. Reads return observable
 * LiveData; insert and update block the calling thread.
 */
package dao

import androidx.lifecycle.LiveData
import app.entity.LangSEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The LangSEntity table: the selected language pair of each screen (screen 1 is the home screen),
 * one row with is_src set (the source) and one without (the target).
 */
interface LangSDao {
    /**
     * The source row of screen 1, or null when there is none.
     */
    fun getFromEntry(): LiveData<LangSEntity?>

    /**
     * The target row of screen 1, or null when there is none.
     */
    fun getNativeEntry(): LiveData<LangSEntity?>

    fun getAll(): LiveData<List<LangSEntity>>

    fun insert(entry: LangSEntity): Long

    /**
     * Writes the row of the entry's id; an entry with id 0 writes the row of the same is_src and
     * screen, and is inserted when there is none.
     */
    fun update(entry: LangSEntity)

    /**
     * Moves the blocking update onto Dispatchers.IO for coroutine callers.
     */
    suspend fun saveLanguage(entry: LangSEntity) = withContext(Dispatchers.IO) { update(entry) }
}
