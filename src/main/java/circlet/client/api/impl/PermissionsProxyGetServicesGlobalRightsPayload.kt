/*
 * Request payload with no fields: invoke returns without writing to the builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PermissionsProxyGetServicesGlobalRightsPayload : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
