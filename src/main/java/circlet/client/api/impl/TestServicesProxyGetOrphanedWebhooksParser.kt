/*
 * Parses a response into a list of strings by passing the element and call context to
 * parse_List_String.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TestServicesProxyGetOrphanedWebhooksParser : (JsonElement, CallContext) -> List<String> {
    override fun invoke(json: JsonElement, context: CallContext): List<String> = parse_List_String(json, context)
}
