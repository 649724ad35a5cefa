/*
 * Leaves the JSON builder untouched, so the request carries no fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object TestServicesProxyStdafxPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
