/*
 * Builds a JSON request body holding a single "team" field set to the given string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamAdminsPayloadLambda(val team: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builderContext: JsonBuilderContext) {
        builderContext.put("team", team)
    }
}
