/*
 * Describes the arena for ProfileMembershipRecord, with prefix "ppl-mship-act" and single set to
 * true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileMembershipArena : Arena {
    override val prefix: String get() = "ppl-mship-act"
    override val type: KClass<ProfileMembershipRecord> get() = ProfileMembershipRecord::class
    override val single: Boolean get() = true
}
