/*
 * Writes the payload's project as one JSON value through jsonify_ProjectKey, using the payload
 * proxy's service registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class ChangesDiffSizeProjectWriter(private val payload: ChangesDiffSizePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val writer = this
            // Project is read once into a local, which the null check narrows to non-null. When it
            // is null, nothing is written.
            val projectReference = payload.project
            if (projectReference != null) {
                jsonify_ProjectKey(
                    projectReference,
                    writer,
                    payload.proxy.__service.registry
                )
            }
        }
    }
}
