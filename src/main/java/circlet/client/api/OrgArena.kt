/*
 * Arena for the one organization record; getRef builds a Ref from the fixed ORG_RECORD_ID, the Org
 * prefix and a given resolver.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver

const val ORG_RECORD_ID = "org_record_id"

object OrgArena : Arena {
    override val type = OrganizationRecord::class
    override val prefix = "Org"

    override val single: Boolean = true

    fun getRef(refResolver: RefResolver) = Ref<OrganizationRecord>(
        ORG_RECORD_ID,
        prefix,
        refResolver,
    )
}
