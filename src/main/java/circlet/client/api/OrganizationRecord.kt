/*
 * Cached, API-serializable organization record whose arena id is taken from OrgArena.prefix, while
 * temporaryId and archived are mutable and start as null and false.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.CachedRecord
import circlet.platform.api.serialization.ApiSerializable
import runtime.stringUtils.ellipsize

@ApiSerializable
data class OrganizationRecord(
    override val id: String,
    val orgId: String,
    val name: String,
    val slogan: String?,
    val logoId: String?
) : ARecord, CachedRecord {
    companion object {
        /**
         * Placeholder record with empty ids, the ellipsized "Loading" text as both name and
         * slogan, and a null logoId.
         */
        val NOT_LOADED_ORG_RECORD = OrganizationRecord("", "", "Loading".ellipsize(), "Loading".ellipsize(), null)
    }

    override var temporaryId: String? = null
    override val arenaId: String = OrgArena.prefix
    override var archived = false
}
