/*
 * Parses a response into a Batch of Int values by passing the element and call context to
 * parse_Batch_Int.
 */
package circlet.client.api.impl

import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TestServicesProxyCountToParser : (JsonElement, CallContext) -> Batch<Int> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Int> = parse_Batch_Int(json, context)
}
