/*
 * Pushes each tag string, in list order, as one element of the JSON array.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class UpdateProjectTags(private val tags: List<String>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) =
        tags.forEach { builder.push(it) }
}
