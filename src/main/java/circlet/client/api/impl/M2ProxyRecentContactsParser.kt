/*
 * Turns a JSON response into a batch of chat reader references by handing it, with the call
 * context unchanged, to the shared batch parser.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChatReader
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyRecentContactsParser : (JsonElement, CallContext) -> Batch<Ref<M2ChatReader>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<circlet.client.api.M2ChatReader>> {
        return parse_Batch_Ref_M2ChatReader(json, context)
    }
}
