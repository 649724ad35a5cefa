/*
 * Turns a response JSON element into a Cached value by passing it, with the call context, to
 * parse_Cached.
 */
package circlet.client.api.impl

import circlet.client.api.Cached
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TestServicesProxyCachedParser : (JsonElement, CallContext) -> Cached {
    override fun invoke(json: JsonElement, context: CallContext): Cached = parse_Cached(json, context)
}
