/*
 * Describes the arena for ProfileManagersRecord: prefix "ppl-managers" and single set to true,
 * each returned by a getter.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileManagersArena : Arena {
    override val prefix: String
        get() = "ppl-managers"
    override val type: KClass<ProfileManagersRecord>
        get() = ProfileManagersRecord::class
    override val single: Boolean
        get() = true
}
