/*
 * Serializable organization contacts record with an optional Slack workspace, filed under the
 * ContactsOrg arena prefix.
 */
package circlet.client.api

import circlet.platform.api.CachedRecord
import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class OrganizationContactsRecord(
    override val id: String,
    val slackWorkspace: String?,
) : ExtRecord<OrganizationRecord>, CachedRecord {
    override val arenaId: String = OrgContactsArena.prefix
    override var temporaryId: String? = null
        private set
    /**
     * Starts false; the private setter leaves it read-only outside the class.
     */
    override var archived: Boolean = false
        private set
}
