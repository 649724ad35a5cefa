/*
 * Writes an UpdateRolePayload's parentId into a JSON value context, using the payload's proxy
 * registry, and jsonifies nothing when parentId is null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateRoleParentId(payload: UpdateRolePayload
        ) : (JsonValueBuilderContext) -> Unit {
    private val payload = payload
    override fun invoke(p1: JsonValueBuilderContext) {
        with(p1) {
                    value {
                payload . parentId ?. let { jsonify_KOption_StringNullable(it, this, payload . proxy . __service . registry) }
            }
        }
    }
}
