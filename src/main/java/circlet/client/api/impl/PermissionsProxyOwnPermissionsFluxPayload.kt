/*
 * Writes nothing to the JSON builder, so the payload it produces carries no fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PermissionsProxyOwnPermissionsFluxPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // do nothing
    }
}
