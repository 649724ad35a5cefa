/*
 * Writes the new-checklist request body: name is always present, and projectId appears only when
 * non-null.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class NewChecklistPayload(
    private val projectId: String?,
    private val name: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(`$receiver`: JsonBuilderContext) {
        if (projectId != null) `$receiver`.put("projectId", projectId)
        `$receiver`.put("name", name)
    }
}
