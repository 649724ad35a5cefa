/*
 * Builds a JSON object whose only field is the given project id string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateProjectCustomRolePayload(val projectId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext) {
        json.put("projectId", projectId)
    }
}
