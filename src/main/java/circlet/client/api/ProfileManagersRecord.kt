/*
 * Lists references to the member profiles that act as managers of one profile, stored under
 * ProfileManagersArena.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileManagersRecord(
    override val id: String,
    val managers: List<Ref<TD_MemberProfile>>
) : ExtRecord<TD_MemberProfile> {
    override val temporaryId: String? get() = null
    /**
     * Always equals ProfileManagersArena.prefix; temporaryId and archived are likewise fixed.
     */
    override val arenaId: String
        get() = ProfileManagersArena.prefix
    override val archived: Boolean get() = false
}
