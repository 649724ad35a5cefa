/*
 * Exposes the getter itself as the value, sending it to the sink on subscription and again on each
 * changeSignal fire.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal class ForcedProperty<out T>(getValue: () -> T, private val changeSignal: Signal<Unit>) : Property<() -> T> {
    override val value: () -> T = getValue
    override fun forEach(lifetime: Lifetime, sink: (() -> T) -> Unit) {
        changeSignal.forEach(lifetime) { sink(value) }
        sink(value)
    }
}
