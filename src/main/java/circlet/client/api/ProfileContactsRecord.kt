/*
 * Groups a member profile's contact details (emails, phones, messengers and links) into one record
 * stored in ProfileContactsArena.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileContactsRecord(
    override val id: String,
    val emails: Array<TD_ProfileEmail>,
    val phones: Array<String>,
    val messengers: Array<String>,
    val links: Array<String>
) : ExtRecord<TD_MemberProfile> {
    /**
     * Fixed values: these records never carry a temporary id, and archived is always false.
     */
    override val temporaryId: String? get() = null
    override val arenaId: String
        get() = ProfileContactsArena.prefix
    override val archived: Boolean get() = false
}
