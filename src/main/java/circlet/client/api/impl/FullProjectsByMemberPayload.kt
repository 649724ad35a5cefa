/*
 * Builds a request body that holds only the member string under the "member" field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class FullProjectsByMemberPayload(
    private val member: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("member", member)
    }
}
