package runtime.reactive

import libraries.coroutines.extra.Lifetime

/**
 * A mutable property that holds its value in memory. Assigning a value equal to the current one
 * notifies nobody; [forceNotify] sends the current value anyway.
 */
open class PropertyImpl<T>(initialValue: T) : MutableProperty<T> {
    private val changes = SignalImpl<T>()

    override var value: T = initialValue
        set(value) {
            if (field != value) {
                field = value
                changes.fire(value)
            }
        }

    override fun forceNotify() {
        changes.fire(value)
    }

    /** Sends the current value at once, then every change while [lifetime] lasts. */
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        changes.forEach(lifetime, sink)
        sink(value)
    }

    override fun toString(): String = "Property($value)"
}
