/*
 * Caches a lazily built value that can be invalidated, and can be read directly or used as a
 * read-only delegate.
 */
package circlet.android.runtime.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DirtyProperty<TValue : Any>(private val valueBuilder: () -> TValue) : ReadOnlyProperty<Any, TValue> {
    private var dirty: Boolean = true
    private lateinit var lastValue: TValue

    val value: TValue
        get() {
            // The builder runs on the first read, and after that only on the first read following
            // each markDirty call.
            if (dirty) {
                dirty = false
                lastValue = valueBuilder()
            }
            return lastValue
        }

    /**
     * This does not rebuild the value; the rebuild waits for the next read.
     */
    fun markDirty() {
        dirty = true
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): TValue {
        return this.value
    }
}
