/*
 * Contributes no fields to the JSON builder; invoking it changes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PermissionsProxyGetGlobalCustomRolesPayload : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
