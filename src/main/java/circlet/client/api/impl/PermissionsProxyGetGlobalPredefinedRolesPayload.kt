/*
 * Request payload that writes nothing: invoke leaves the builder exactly as it received it.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PermissionsProxyGetGlobalPredefinedRolesPayload : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
