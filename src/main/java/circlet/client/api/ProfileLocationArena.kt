/*
 * Describes the arena for ProfileLocationsRecord, with prefix "ppl-loc-main" and single set to
 * true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileLocationArena : Arena {
    override val prefix: String = "ppl-loc-main"
    override val type: KClass<ProfileLocationsRecord> = ProfileLocationsRecord::class
    override val single: Boolean = true
}
