/*
 * Writes the record's membershipRequests into a JSON array, one element per request in list order,
 * each serialized by jsonify_TD_Membership with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MembershipRequestsJsonifier(private val record : ProfileMembershipHistoryRecord, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        val membershipRequests = record.membershipRequests
        membershipRequests.forEach { membership ->
            builder.pushValue {
                value {
                    // Here this is the value context opened by value, so each membership becomes
                    // exactly one array element.
                    membership.jsonify_TD_Membership(this, registry)
                }
            }
        }
    }
}
