/*
 * Writes the id and password strings as two fields of a JSON request object, exactly as given.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxySetVcsPasswordPayload(
    private val id: String,
    private val password: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
        builder.put("password", password)
    }

}
