/*
 * Wraps jsonify_Invitation as a function object that writes an Invitation into the given JSON
 * builder and passes the registry along to that extension.
 */
package circlet.client.api.impl

import circlet.client.api.auth.invite.Invitation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object InvitationJsonifier : (Invitation, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: Invitation, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_Invitation(builder, registry)
    }    
}
