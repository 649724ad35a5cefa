/*
 * Implements the Invitations interface on the client side. Each method packs its arguments into a
 * JSON object and sends it through the ApiService under the "Invitations" name, together with the
 * method's own name. Creating and listing parse the reply into an invitation reference or a batch
 * of them, while deleting and updating make the call without reading a result. Nullable arguments
 * are written only when present, so a null leaves its key out of the request.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.client.api.auth.invite.Invitation
import circlet.client.api.auth.invite.Invitations
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class InvitationsProxy(val __service: ApiService) : Invitations {
    init {
        // Runs in the constructor, so the version is registered with the service before any of the
        // calls below can be made.
        __service.registerVersion("Invitations", "e33bd097690591ff208ff063b44c436d97ea881d")
    }

    override suspend fun createInvitation(inviteeEmail: String, inviteeFirstName: String, inviteeLastName: String, team: Ref<TD_Team>?,
                                          role: Ref<TD_Role>?): Ref<Invitation> {
        val __args = jsonObjectNode {
            put("inviteeEmail", inviteeEmail)
            put("inviteeFirstName", inviteeFirstName)
            put("inviteeLastName", inviteeLastName)
            if (team != null) {
                // A reference is sent as its selector, not as a full object; role below is sent
                // the same way.
                put("team", team.selector())
            }
            if (role != null) {
                put("role", role.selector())
            }
        }

        return __service.makeCallNotNull("Invitations", "createInvitation", __args) { json, context ->
            parse_Ref_Invitation(json, context)
        }
    }

    override suspend fun deleteInvitation(id: String) {
        val __args = jsonObjectNode {
            put("id", id)
        }

        __service.makeCall("Invitations", "deleteInvitation", __args)
    }

    override suspend fun invitations(batchInfo: BatchInfo): Batch<Ref<Invitation>> {
        val __args = jsonObjectNode {
            // The batch settings go in as a nested value, written by jsonify_BatchInfo using the
            // service's registry.
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
        }

        return __service.makeCallNotNull("Invitations", "invitations", __args) { json, context ->
            parse_Batch_Ref_Invitation(json, context)
        }
    }

    override suspend fun updateInvitation(id: String, inviteeEmail: String?, inviteeFirstName: String?, inviteeLastName: String?,
                                          team: Ref<TD_Team>?, role: Ref<TD_Role>?) {
        val __args = jsonObjectNode {
            // Only id is always sent; each other field is added only when it is non-null.
            put("id", id)
            if (inviteeEmail != null) {
                put("inviteeEmail", inviteeEmail)
            }
            if (inviteeFirstName != null) {
                put("inviteeFirstName", inviteeFirstName)
            }
            if (inviteeLastName != null) {
                put("inviteeLastName", inviteeLastName)
            }
            if (team != null) {
                put("team", team.selector())
            }
            if (role != null) {
                put("role", role.selector())
            }
        }

        __service.makeCall("Invitations", "updateInvitation", __args)
    }
}
