/*
 * Writes a role-change request as JSON: roleMid and name appear only when non-null, and parentId
 * goes through the registry-based KOption serializer.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class AlterRolePayload(
    private val proxy: TeamDirectoryProxy,
    private val roleMid: String?,
    private val name: String?,
    private val parentId: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        roleMid?.let {
            builder.put("roleMid", it)
        }

        name?.let {
            builder.put("name", it)
        }

        // The value entry is always written; it stays empty when no option is given.
        builder.putValue("parentId") {
            // Renaming this to builder shadows the outer JsonBuilderContext, so the serializer
            // below writes into the value context.
            this.value { val builder = this
                parentId?.let { p ->
                    jsonify_KOption_StringNullable(p, builder, proxy.__service.registry)
                }
            }
        }
    }
}
