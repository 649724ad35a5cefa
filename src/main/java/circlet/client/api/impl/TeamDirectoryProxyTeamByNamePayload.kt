/*
 * Writes the given name as the single "name" field of a JSON request object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyTeamByNamePayload(
    private val name: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("name", name)
    }

}
