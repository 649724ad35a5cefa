/*
 * Builds the JSON request body for the detailed member query, made of one required member field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ProjectsWithDetailsByMemberPayload(
    private val member: kotlin.String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("member", member)
    }
}
