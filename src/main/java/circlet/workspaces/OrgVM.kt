/*
 * Gives access to the current organization and its contacts, either as a one-shot suspended lookup
 * or as a reactive property that may hold null. Each accessor rebuilds the organization reference
 * from the client's arena, and the contacts reference is derived from that same reference, so both
 * read from one arena.
 */
package circlet.workspaces

import circlet.client.api.OrgArena
import circlet.client.api.OrganizationContactsRecord
import circlet.client.api.OrganizationRecord
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.propertyFetch
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.toExtensionRef
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

class OrgVM(override val lifetime: Lifetime, val client: KCircletClient) : Lifetimed {

    private fun orgRef(): Ref<OrganizationRecord> =
        OrgArena.getRef(client.arena)

    suspend fun org(): OrganizationRecord =
        orgRef().resolveOrFetch()

    suspend fun orgProperty(): Property<OrganizationRecord?> =
        orgRef().propertyFetch()

    private fun orgContactsRef(): Ref<OrganizationContactsRecord> =
        orgRef().toExtensionRef(OrganizationRecord::class, OrganizationContactsRecord::class)

    suspend fun orgContacts(): OrganizationContactsRecord =
        orgContactsRef().resolveOrFetch()

    suspend fun orgContactsProperty(): Property<OrganizationContactsRecord?> =
        orgContactsRef().propertyFetch()

}
