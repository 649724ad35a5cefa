/*
 * Contributes no request fields; invoke leaves the JSON builder unchanged.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PermissionsProxyOwnPermissionsPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
