/*
 * A property delegate that reads and writes a Boolean in a PrefModel's SharedPreferences.
 */
package delegates

import prefs.PrefModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Boolean kept under key (the property's name when null); written with commit() or apply(). */
class BooleanPref(
    private val default: Boolean,
    private val key: String?,
    private val commitByDefault: Boolean
) : ReadWriteProperty<PrefModel, Boolean> {
    /**
     * Returns default when nothing is stored under the key.
     */
    override fun getValue(thisRef: PrefModel, property: KProperty<*>): Boolean =
        thisRef.preferences.getBoolean(key ?: property.name, default)

    override fun setValue(thisRef: PrefModel, property: KProperty<*>, value: Boolean) {
        val editor = thisRef.preferences.edit().putBoolean(key ?: property.name, value)
        // commit() writes synchronously and its result is ignored; apply() returns at once and
        // writes in the background.
        if (commitByDefault) editor.commit() else editor.apply()
    }
}
