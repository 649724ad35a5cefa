/*
 * Describes the arena for ProfileMembershipHistoryRecord, with prefix "ppl-mship-hst" and single
 * set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileMembershipHistoryArena : Arena {
    override val prefix: String get() = "ppl-mship-hst"
    override val type: KClass<ProfileMembershipHistoryRecord> get() = ProfileMembershipHistoryRecord::class
    override val single: Boolean get() = true
}
