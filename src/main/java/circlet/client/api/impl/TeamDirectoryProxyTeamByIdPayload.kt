/*
 * Writes the given id as the single "id" field of a JSON request object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyTeamByIdPayload(
    private val id: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
    }

}
