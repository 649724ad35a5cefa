/*
 * Declares the arena for TeamMembershipsRecord, with single set to true; its prefix is also each
 * record's arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * @see Arena
 * @see TeamMembershipsRecord
 */
object TeamMembershipsArena : Arena {
    override val type: KClass<TeamMembershipsRecord> = TeamMembershipsRecord::class
    override val prefix: String = "team-memberships"

    override val single = true
}
