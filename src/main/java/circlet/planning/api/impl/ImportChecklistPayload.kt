/*
 * Writes the import-checklist request body: name and tabIndentedLines are always included, while
 * projectId is left out of the JSON when null.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class ImportChecklistPayload(
    private val projectId: String?,
    private val name: String,
    private val tabIndentedLines: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(`$receiver`: JsonBuilderContext) {
        if (projectId != null) `$receiver`.put("projectId", projectId)
        `$receiver`.put("name", name)
        `$receiver`.put("tabIndentedLines", tabIndentedLines)
    }
}
