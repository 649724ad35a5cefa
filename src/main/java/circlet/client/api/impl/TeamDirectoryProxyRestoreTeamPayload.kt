/*
 * Builds a JSON request body that holds only the given id, under the key id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRestoreTeamPayload(private val id: String) : Function1<JsonBuilderContext, Unit> {

    
    override fun invoke(builder: JsonBuilderContext) {
        with(builder) {
            put("id", id)
        }
    }

}
