/*
 * Decodes a JSON reply into a pair of a string and a nullable string through
 * parse_Pair_String_StringNullable.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestServicesProxyTestPairs : (JsonElement, CallContext) -> Pair<String, String?> {
    override fun invoke(json: JsonElement, context: CallContext): Pair<String, String?> {
        return parse_Pair_String_StringNullable(json, context)
    }
}
