/*
 * Serializes a ProfileMembershipRecord's memberships into a JSON array, one element per entry in
 * list order, through jsonify_TD_Membership with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileMembershipRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileMembershipRecordJsonifier(private val record : ProfileMembershipRecord, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Appends to the builder the caller passes in, so an empty memberships list appends nothing.
     */
    override fun invoke(builder: JsonArrayBuilderContext) {
        record.memberships.forEach { membership ->
            builder.pushValue {
                value {
                    membership.jsonify_TD_Membership(this, registry)
                }
            }
        }
    }
}
