/*
 * Writes the updateProject request body. projectId is always written, while key, name,
 * description, private and tags are written only when non-null. icon is always written through
 * UpdateProjectIcon, which reaches the registry via proxy. Note that the JSON key for isPrivate is
 * "private".
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateProjectPayload(
    val proxy: ProjectsProxy,
    private val projectId: String,
    private val key: ProjectKey?,
    private val name: String?,
    private val description: String?,
    private val isPrivate: Boolean?,
    private val tags: List<String>?,
    val icon: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("projectId", projectId)
        key?.let {
            builder.putValue("key", UpdateProjectKeyValue(it, this, builder))
        }
        name?.let { builder.put("name", it) }
        description?.let { builder.put("description", it) }
        isPrivate?.let { builder.put("private", it) }
        tags?.let { builder.putArray("tags", UpdateProjectTags(it)) }
        builder.putValue("icon", UpdateProjectIcon(this))
    }
}
