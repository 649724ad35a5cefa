/*
 * Supplies the request body for the own-profile-permissions flux call; it writes no fields into
 * the builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PermissionsProxyOwnProfilePermissionsFluxPayload : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        /* do nothing */
    }
}
