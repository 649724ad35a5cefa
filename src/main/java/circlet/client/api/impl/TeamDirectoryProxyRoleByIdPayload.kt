/*
 * Writes the given id as the only field, "id", of a JSON request object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRoleByIdPayload(
    private val id: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
    }

}
