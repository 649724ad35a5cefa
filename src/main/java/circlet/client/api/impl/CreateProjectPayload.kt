/*
 * Builds the JSON body for creating a project. "name" and the "key" field are always written, and
 * CreateProjectPayloadKey fills the key's content. Description, private and tags are written only
 * when non-null.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CreateProjectPayload(
    val proxy: ProjectsProxy,
    val key: ProjectKey?,
    val name: String,
    val description: String?,
    val isPrivate: Boolean?,
    val tags: List<String>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("key", CreateProjectPayloadKey(this))
        builder.put("name", name)
        if (description != null) builder.put("description", description)
        // Sent under the JSON name "private".
        if (isPrivate != null) builder.put("private", isPrivate)
        if (tags != null) builder.putArray("tags", CreateProjectPayloadTags(tags))
    }
}
