/*
 * Builds the JSON body for approving or rejecting membership requests: an ids array in the given
 * order, then the approved flag.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class ApproveMembershipRequestsPayload(val ids: Array<String>, val approved: Boolean) : ((runtime.json.JsonBuilderContext) -> kotlin.Unit) {
    override fun invoke(p1: JsonBuilderContext)  {
        // The inner p1 shadows the outer one, so push goes to the array builder.
        p1.putArray("ids") { val p1 = this
            for(i in ids) {
                p1.push(i)
            }
        }
        p1.put("approved", approved)
    }
}
