/*
 * Builds a JSON body that carries an optional project id.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class ChecklistsPayload(
    val projectId: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        // A null projectId leaves the key out altogether.
        projectId?.let { receiver.put("projectId", it) }
    }
}
