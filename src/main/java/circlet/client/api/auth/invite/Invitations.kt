/*
 * REST resource at team-directory/invitations for listing, creating, editing and deleting
 * invitations. Listing returns a batch of references chosen by BatchInfo, and creation returns a
 * reference to the new record.
 */
package circlet.client.api.auth.invite

import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@RestResource(resource = "team-directory/invitations")
interface Invitations {
    @Rest.Query
    suspend fun invitations(batchInfo: BatchInfo): Batch<Ref<Invitation>>

    @Rest.Update
    suspend fun updateInvitation(
        id: String,
        inviteeEmail: String? = null,
        inviteeFirstName: String? = null,
        inviteeLastName: String? = null,
        team: Ref<TD_Team>? = null,
        role: Ref<TD_Role>? = null
    )

    @Rest.Create
    suspend fun createInvitation(
        inviteeEmail: String,
        inviteeFirstName: String,
        inviteeLastName: String,
        team: Ref<TD_Team>? = null,
        role: Ref<TD_Role>? = null
    ): Ref<Invitation>

    @Rest.Delete
    suspend fun deleteInvitation(id: String)
}
