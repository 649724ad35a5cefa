/*
 * Writes each approved membership of the record into a JSON array, one element per entry in list
 * order, each serialized by jsonify_TD_Membership with the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ApprovedMembershipsJsonifier(private val record : ProfileMembershipHistoryRecord, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        val approvedMemberships = record.approvedMemberships
        // An empty approvedMemberships list pushes nothing, leaving the array empty.
        approvedMemberships.forEach { membership ->
            builder.pushValue {
                value {
                    membership.jsonify_TD_Membership(this, registry)
                }
            }
        }
    }
}
