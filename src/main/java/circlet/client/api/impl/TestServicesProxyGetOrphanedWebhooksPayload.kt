/*
 * Request body for a call with no arguments: the builder is left untouched.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private object TestServicesProxyGetOrphanedWebhooksPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
