/*
 * Writes the JSON for placing a member at a location. member and location are always written, and
 * previousLocation only when set. The since and till dates are written through value lambdas that
 * hold this payload, which gives them access to the proxy's registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext

internal class CreateMemberLocationPayload(
    val proxy: TeamDirectoryProxy,
    val member: String,
    val location: String,
    val since: KDate?,
    val till: KDate?,
    val previousLocation: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("member", member)
        receiver.put("location", location)
        
        // Null dates are skipped here, so the lambdas are only built with a non-null date.
        if (since != null) {
            receiver.putValue("since", CreateMemberLocationSinceLambda(since, this, receiver))
        }
        
        if (till != null) {
            receiver.putValue("till", CreateMemberLocationTillLambda(till, this, receiver))
        }
        
        if (previousLocation != null) {
            receiver.put("previousLocation", previousLocation)
        }
    }
}
