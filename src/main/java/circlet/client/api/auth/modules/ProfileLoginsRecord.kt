/*
 * Record that extends a TD_MemberProfile with its list of logins, lives in the ppl-logins arena
 * and is never archived.
 */
package circlet.client.api.auth.modules

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileLoginsRecord(override val id: String, val logins: List<ES_ProfileLogin>) : ExtRecord<TD_MemberProfile> {
    override var temporaryId: String? = null
    /**
     * Computed on each read, whereas ES_AuthModule stores its prefix in a field.
     */
    override val arenaId: String
        get() = ProfileLoginsArena.prefix
    override val archived: Boolean
        get() = false
}
