/*
 * Delegate that passes each assignment to a handler run on the owner, while any read throws
 * IllegalStateException.
 */
package libraries.collections

import kotlin.reflect.KProperty

class WriteOnlyProperty<R, T>(val handler: R.(T) -> Unit) {

    operator fun getValue(obj: R, property: KProperty<*>): Nothing =
        throw IllegalStateException("This is write-only property")

    operator fun setValue(obj: R, property: KProperty<*>, value: T) = handler(obj, value)
}
