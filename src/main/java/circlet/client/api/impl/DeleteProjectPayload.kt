/*
 * Builds the delete-project request body, which holds only the id under "projectId".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteProjectPayload(
    private val projectId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("projectId", projectId)
    }
}
