/*
 * Builds the permissions request body, which holds a single member string field copied from the
 * constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class PermissionsProxyPermissionsPayload(val member: String) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("member", member)
    }
}
