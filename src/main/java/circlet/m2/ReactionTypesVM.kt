/*
 * Keeps a live list of reaction-type records sorted by their order field, and sets a ready flag
 * once the first non-empty batch arrives.
 */
package circlet.m2

import circlet.client.api.ReactionTypeRecord
import circlet.client.api.ReactionTypesArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.recordsLive
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.mutableProperty
import runtime.Ui

class ReactionTypesVM(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed {
    var types = mutableProperty<List<ReactionTypeRecord>>(listOf())
    val ready = mutableProperty(false)

    init {
        launch(lifetime, Ui) {
            val arena = backoff { client.arena.lookupArena(ReactionTypesArena.prefix, true) }
            arena.recordsLive<ReactionTypeRecord>(lifetime, false).forEach(lifetime) { newTypes ->
                if (!ready.value && newTypes.isNotEmpty())
                    ready.value = true

                // Each batch replaces the whole list, sorted in ascending order.
                types.value = newTypes.sortedBy { it.order }
            }
        }
    }
}
