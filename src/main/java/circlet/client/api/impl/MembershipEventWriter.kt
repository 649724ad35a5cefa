/*
 * Writes each membership of an event as one element of a JSON array. Each element's content is
 * handed to the membership serializer along with the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.MembershipEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MembershipEventWriter(private val event: MembershipEvent, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (membership in event.membership) {
            receiver.pushValue {
                this.value {
                    membership.jsonify_TD_Membership(this, registry)
                }
            }
        }
    }
}
