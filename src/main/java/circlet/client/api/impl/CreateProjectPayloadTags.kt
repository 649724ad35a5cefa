/*
 * Pushes each tag, in list order, as a string element of the "tags" array, so an empty list pushes
 * nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class CreateProjectPayloadTags(
    private val tags: List<String>
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (tag in tags) {
            builder.push(tag)
        }
    }
}
