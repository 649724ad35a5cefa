/*
 * Writes projectId only when it is non-null; with null, the builder receives no fields at all.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class StarredChecklistsPayload(
    private val projectId: String?
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        projectId?.apply {
            builder.put("projectId", this)
        }
    }
}
