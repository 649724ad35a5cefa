/*
 * Lists every value from Hint.values() as a HintItemImpl, building a new list on each all() call.
 */
package circlet.client.api

import circlet.platform.api.hints.IHintsRegistry

object HintsRegistry : IHintsRegistry {
    override fun all(): List<HintItemImpl> = Hint.values().map { it.toHintItem() }
}
