/*
 * A property delegate that reads and writes an Int in a PrefModel's SharedPreferences.
 */
package delegates

import prefs.PrefModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An Int kept under key (the property's name when null); written with commit() or apply(). */
class IntPref(
    private val default: Int,
    private val key: String?,
    private val commitByDefault: Boolean
) : ReadWriteProperty<PrefModel, Int> {
    /**
     * Returns default when nothing is stored under the key.
     */
    override fun getValue(thisRef: PrefModel, property: KProperty<*>): Int =
        thisRef.preferences.getInt(key ?: property.name, default)

    override fun setValue(thisRef: PrefModel, property: KProperty<*>, value: Int) {
        val editor = thisRef.preferences.edit().putInt(key ?: property.name, value)
        // commit() writes synchronously and its result is ignored; apply() returns at once and
        // writes in the background.
        if (commitByDefault) editor.commit() else editor.apply()
    }
}
