/*
 * Supplies the request body for the own-profile-permissions call; the object holds no arguments,
 * so no fields are written.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PermissionsProxyOwnProfilePermissionsPayload : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        /* do nothing */
    }
}
