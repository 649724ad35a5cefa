/*
 * Test arena for OpenRefData, where the prefix, type and single properties are getters that return
 * constant values.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * @see Arena
 * @see OpenRefData
 */
object TestArena : Arena {
    override val prefix: String
        get() = "TestArena"

    override val type: KClass<OpenRefData>
        get() = OpenRefData::class

    override val single: Boolean
        get() = true
}
