/*
 * Fills a JSON array from the record's memberships list, one element per entry in list order, each
 * serialized through jsonify_TD_Membership using the registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Implementing the function type lets an instance be passed directly wherever a
 * (JsonArrayBuilderContext) -> Unit block is expected.
 */
internal class HistoryMembershipsJsonifier(private val record : ProfileMembershipHistoryRecord, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        val memberships = record.memberships
        memberships.forEach { membership ->
            builder.pushValue {
                value {
                    membership.jsonify_TD_Membership(this, registry)
                }
            }
        }
    }
}
