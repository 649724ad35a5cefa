/*
 * Property delegate that returns prop.getLive() on each read, while sink is only stored.
 */
package runtime.reactive

import kotlin.reflect.KProperty

class CellPropertyWrapperWithSink<out T>(prop: Property<T>, val sink: () -> Unit) {
    val prop: Property<T> = prop

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return prop.getLive()
    }
}
