/*
 * Parses a response into a WithObject by passing the element and call context to parse_WithObject;
 * the declared result type allows null.
 */
package circlet.client.api.impl

import circlet.client.api.WithObject
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TestServicesProxyObjectSubclassParser : (JsonElement, CallContext) -> WithObject? {
    override fun invoke(json: JsonElement, context: CallContext): WithObject? = parse_WithObject(json, context)
}
