/*
 * Produces an empty JSON request; invoking it writes no fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object TestServicesProxyTestRefToSelfPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
