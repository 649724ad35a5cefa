/*
 * Writes the granted rights of a project service authorization as a nested JSON object, serialized
 * with the registry reached through the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AuthorizeServiceInProjectRights(val payload: AuthorizeServiceInProjectPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(json: JsonValueBuilderContext) {
        // The nested object builder runs before the null check, so it runs even when rights is
        // null. In that case jsonify_DTO_Rights is skipped and no rights fields are added.
        json.value(object : Function1<JsonBuilderContext, Unit> {
            override fun invoke(json: JsonBuilderContext) {
                val rights = payload.rights
                if (rights != null) {
                    jsonify_DTO_Rights(rights, json, payload.proxy.__service.registry)
                }
            }
        })
    }
}
