/*
 * Base for batch source providers that keeps a lifetime and a client, and exposes one private
 * signal as the updated stream.
 */
package circlet.batchSource

import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.SortableItem
import runtime.reactive.Signal

abstract class BatchSourceProviderBase<T : SortableItem>(val lifetime: Lifetime, val client: KCircletClient) : BatchSourceProvider<T> {
    private val updatedSignal : Signal<Unit> = Signal.create()

    override val updated: Signal<Unit>
        get() = updatedSignal

    /**
     * Prints the concrete subclass name, for example GoToServerOptionsSource.
     */
    override fun toString(): String {
        return this::class.simpleName.toString()
    }
}
