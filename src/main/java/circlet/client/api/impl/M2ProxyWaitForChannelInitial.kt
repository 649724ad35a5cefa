/*
 * Wraps parse_InitialChannelRef as a two-argument function object that turns reply JSON plus a
 * call context into an InitialChannelRef.
 */
package circlet.client.api.impl

import runtime.json.JsonElement

internal object M2ProxyWaitForChannelInitial : Function2<JsonElement, circlet.platform.api.CallContext, circlet.client.api.InitialChannelRef> {
    override operator fun invoke(json : JsonElement, context : circlet.platform.api.CallContext) : circlet.client.api.InitialChannelRef {
        return json.parse_InitialChannelRef(context)
    }
}
