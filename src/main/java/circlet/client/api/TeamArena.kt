/*
 * Registers TD_Team records under the "Team" prefix, with single set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object TeamArena : Arena {
    override val type: KClass<TD_Team>
        get() = TD_Team::class

    override val prefix: String
        get() = "Team"

    override val single: Boolean
        get() = true
}
