/*
 * Registers AllReactionsToItemRecord. single is false because arenaId builds a separate arena id
 * for each group from the shared prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object AllReactionsToItemArena : Arena {
    override val type: KClass<AllReactionsToItemRecord>
        get() = AllReactionsToItemRecord::class

    override val prefix: String
        get() = "air"

    /**
     * Joins the two strings with no separator, so group "x" gives "airx".
     */
    fun arenaId(group: String): String = prefix + group

    override val single: Boolean
        get() = false
}
