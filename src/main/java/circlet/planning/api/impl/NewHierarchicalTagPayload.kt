/*
 * Writes the request fields for creating a hierarchical tag into a JSON builder; parentTagId is
 * left out entirely when null, and path keeps its list order.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class NewHierarchicalTagPayload(
    private val projectId: String,
    private val parentTagId: String?,
    private val path: List<String>
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("projectId", projectId)
        parentTagId?.apply {
            builder.put("parentTagId", this)
        }
        builder.putArray("path") {
            path.forEach { push(it) }
        }
    }
}
