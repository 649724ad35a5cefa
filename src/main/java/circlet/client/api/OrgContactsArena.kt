/*
 * Arena with a single OrganizationContactsRecord, keyed by the ContactsOrg prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena

object OrgContactsArena : Arena {
    override val type = OrganizationContactsRecord::class
    override val prefix = "ContactsOrg"

    override val single: Boolean =  true
}
