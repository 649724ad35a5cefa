/*
 * Fills a JSON array from a batch of pairs of member-profile and membership references, pushing
 * one entry per pair in the batch's iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.platform.api.Batch
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode", "UNCHECKED_CAST")
private class JsonifyBatchPairRefTDMemberProfileRefTDMembership(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (data in batch.data) {
            receiver.pushValue {
                // The cast only checks that the element is a Pair, because the Ref type arguments
                // are erased; that is why the unchecked-cast warning is suppressed.
                this.value {
                    (data as Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>).jsonify_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(this, registry)
                }
            }
        }
    }
}
