/*
 * Adapts parse_AllReactionsToItemRecord into a singleton Function2 value; both arguments pass
 * through unchanged and its result, possibly null, is returned as is.
 */
package circlet.client.api.impl

import circlet.client.api.AllReactionsToItemRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefNullableAllReactionsToItemRecord : Function2<JsonElement, CallContext, AllReactionsToItemRecord?> {
    public override fun invoke(element: JsonElement, callContext: CallContext): AllReactionsToItemRecord? {
        return parse_AllReactionsToItemRecord(element, callContext)
    }
}
