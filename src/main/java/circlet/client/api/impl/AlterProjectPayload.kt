/*
 * Builds the JSON body for changing a project, and writes each argument only when it is non-null,
 * so a null leaves that field out of the request. Key, tags and icon are each handed to a separate
 * builder lambda.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class AlterProjectPayload(
    val proxy: ProjectsProxy,
    val projectId: String?,
    val key: ProjectKey?,
    val name: String?,
    val description: String?,
    val isPrivate: Boolean?,
    val tags: List<String>?,
    val icon: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        if (projectId != null) builder.put("projectId", projectId)
        if (key != null) builder.putValue("key", AlterProjectKeyLambda(key, this, builder))
        if (name != null) builder.put("name", name)
        if (description != null) builder.put("description", description)
        // The flag goes out under the JSON name "private", not "isPrivate".
        if (isPrivate != null) builder.put("private", isPrivate)
        if (tags != null) builder.putArray("tags", AlterProjectTagsLambda(tags))
        // Unlike the other fields, "icon" is always written, and AlterProjectPayloadIcon decides
        // what goes inside it.
        builder.putValue("icon", AlterProjectPayloadIcon(this))
    }
}
