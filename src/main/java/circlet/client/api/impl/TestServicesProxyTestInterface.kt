/*
 * Decodes a JSON reply into an Interface by passing the element and call context to
 * parse_Interface.
 */
package circlet.client.api.impl

import circlet.client.api.Interface
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestServicesProxyTestInterface : (JsonElement, CallContext) -> Interface {
    override fun invoke(json: JsonElement, context: CallContext): Interface {
        return parse_Interface(json, context)
    }
}
