/*
 * Registers reaction type records under a single arena, whose prefix the record reports as its
 * arena id.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object ReactionTypesArena: Arena {
    override val prefix: String get() = "rt"
    override val type: KClass<ReactionTypeRecord> get() = ReactionTypeRecord::class
    override val single: Boolean get() = true
}
