/*
 * Parses a response into a TrickyNonParsablePayload by passing the element and call context to
 * parse_TrickyNonParsablePayload; the declared result type allows null.
 */
package circlet.client.api.impl

import circlet.client.api.TrickyNonParsablePayload
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TestServicesProxyIllegalPayloadParser : (JsonElement, CallContext) -> TrickyNonParsablePayload? {
    override fun invoke(json: JsonElement, context: CallContext): TrickyNonParsablePayload? = parse_TrickyNonParsablePayload(json, context)
}
