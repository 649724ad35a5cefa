/*
 * Writes the JSON body of a role update as a function of a JsonBuilderContext. The id is always
 * written, the name only when it is not null, and the parentId through a separate value writer
 * that receives this whole payload object.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption

import runtime.json.JsonBuilderContext

/**
 * proxy and parentId are not private, so the UpdateRoleParentId writer handed this object can
 * reach them; id and name are private and written only here.
 */
internal class UpdateRolePayload(
    val proxy: TeamDirectoryProxy,
    private val id: String,
    private val name: String?,
    val parentId: KOption<String?>?
) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(builder: JsonBuilderContext) = with(builder) {
        put("id", id)
        name?.let { put("name", it) }
        // putValue is called on every invocation, so parentId goes through its writer even when it
        // is null.
        putValue("parentId", UpdateRoleParentId(this@UpdateRolePayload))
    }
}
