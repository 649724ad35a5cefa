/*
 * Builds a JSON request body whose ids array holds each given id in list order. An empty list
 * pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyRestoreLocationsPayload(private val ids: List<String>) : Function1<JsonBuilderContext, Unit> {

    
    override fun invoke(builder: JsonBuilderContext) {
        with(builder) {
            putArray("ids") {
                ids.forEach { push(it) }
            }
        }
    }

}
