/*
 * Arena descriptor for per-item reaction records, shared across many arenas.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object CertainReactionToItemArena : Arena {
    override val type: KClass<CertainReactionToItemRecord>
        get() = CertainReactionToItemRecord::class

    override val prefix:String
        get() = "cir"
    /**
     * Arena ids are the prefix followed by the group, so group 42 gives cir42.
     */
    fun arenaId(group: String) = "$prefix$group"

    override val single: Boolean
        get() = false
}
