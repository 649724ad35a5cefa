/*
 * Builds the JSON request body for a project query keyed by a right code, which is always written.
 * The optional term and path fields are left out entirely when null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ProjectsWithRightPayload(
    private val rightCode: kotlin.String,
    private val term: kotlin.String?,
    private val path: kotlin.String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("rightCode", rightCode)
        term?.let { value -> receiver.put("term", value) }

        path?.let { value -> receiver.put("path", value) }
    }
}
