package runtime.reactive

import kotlin.reflect.KProperty

/** Lets a property back a `val ... by`: each read goes through [getLive], so cells track it. */
class PropertyWrapper<out T>(val prop: Property<T>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = prop.getLive()
}
