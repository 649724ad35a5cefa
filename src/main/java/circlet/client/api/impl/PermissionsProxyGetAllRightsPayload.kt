/*
 * Leaves the JSON builder untouched, so this payload contributes no request fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PermissionsProxyGetAllRightsPayload : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
