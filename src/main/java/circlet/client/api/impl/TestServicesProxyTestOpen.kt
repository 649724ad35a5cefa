/*
 * Decodes a JSON reply into an Open value by delegating the element and context to parse_Open.
 */
package circlet.client.api.impl

import circlet.client.api.Open
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestServicesProxyTestOpen : (JsonElement, CallContext) -> Open {
    override fun invoke(json: JsonElement, context: CallContext): Open {
        return parse_Open(json, context)
    }
}
