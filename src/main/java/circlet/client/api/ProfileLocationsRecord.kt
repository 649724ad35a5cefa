/*
 * Holds a member profile's list of locations as a single extension record tagged with
 * ProfileLocationArena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileLocationsRecord(
    override val id: String,
    val locations: List<TD_MemberLocation>
) : ExtRecord<TD_MemberProfile> {
    override val temporaryId: String? get() = null

    /**
     * Read from the arena object on each access, so it cannot drift from
     * ProfileLocationArena.prefix.
     */
    override val arenaId: String
        get() = ProfileLocationArena.prefix
    override val archived: Boolean get() = false
}
