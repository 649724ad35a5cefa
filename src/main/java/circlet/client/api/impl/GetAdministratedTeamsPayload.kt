/*
 * Builds a JSON object whose only field is the given profile id string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetAdministratedTeamsPayload(val profileId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext) {
        json.put("profileId", profileId)
    }
}
