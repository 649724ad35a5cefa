/*
 * Writes a JSON object with the query string and the withArchived flag, and both fields are always
 * present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRolesPayload(
    private val query: String,
    private val withArchived: Boolean
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("query", query)
        builder.put("withArchived", withArchived)
    }

}
