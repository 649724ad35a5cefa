/*
 * Builds a JSON request body holding only the given member string under "member".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamPermissionsPayloadLambda(val member: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builderContext: JsonBuilderContext) {
        builderContext.put("member", member)
    }
}
