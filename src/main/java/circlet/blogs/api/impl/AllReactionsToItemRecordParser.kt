/*
 * Adapts parse_AllReactionsToItemRecord into a two-argument function object, so it can be passed
 * wherever a parser taking JSON and a call context is expected.
 */
package circlet.blogs.api.impl

import circlet.client.api.AllReactionsToItemRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object AllReactionsToItemRecordParser : Function2<JsonElement, CallContext, AllReactionsToItemRecord> {
    override fun invoke(json: JsonElement, context: CallContext): AllReactionsToItemRecord =
        parse_AllReactionsToItemRecord(json, context)
}
