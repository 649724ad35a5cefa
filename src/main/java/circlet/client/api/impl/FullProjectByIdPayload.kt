/*
 * Builds a request body that carries only the given id under the "id" field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class FullProjectByIdPayload(
    private val id: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
    }
}
