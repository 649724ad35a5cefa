/*
 * Writes the captured project id under "projectId" when the removeNavBarProject request body is
 * built.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MeProxyRemoveNavBarProjectPayload(private val projectId : String) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(__builder: JsonBuilderContext) {
        __builder.put("projectId", projectId)
    }
}
