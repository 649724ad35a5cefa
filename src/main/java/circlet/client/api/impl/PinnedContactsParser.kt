/*
 * Decodes a JSON response into a list of chat-reader references by passing it, with the call
 * context, to parse_List_Ref_M2ChatReader.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChatReader
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object PinnedContactsParser : Function2<JsonElement, CallContext, List<Ref<M2ChatReader>>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<M2ChatReader>> {
        return parse_List_Ref_M2ChatReader(json, context)
    }
}
