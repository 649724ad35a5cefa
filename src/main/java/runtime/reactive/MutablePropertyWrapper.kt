/*
 * Lets a MutableProperty back a delegated property: reads call getLive, and writes assign its
 * value.
 */
package runtime.reactive

import kotlin.reflect.KProperty

public class MutablePropertyWrapper<T>(public val prop: MutableProperty<T>) {

    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun getValue(thisRef: Any?, property: KProperty<*>): T = prop.getLive()

    public operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // This only logs the error; the assignment below still runs.
        if(CellTracker.renderIsInProcess) signalLog.error { "Can not set cell when render is in process." }
        prop.value = value
    }

}
