/*
 * Turns a JsonElement into an AllReactionsToItemRecord by handing it, with the call context, to
 * parse_AllReactionsToItemRecord.
 */
package circlet.client.api.impl

import circlet.client.api.AllReactionsToItemRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ApiClassesDeserializerRegisterDeserializers3 : (JsonElement, CallContext) -> AllReactionsToItemRecord {
    public override operator fun invoke(json: JsonElement, context: CallContext): AllReactionsToItemRecord {
        // Errors from parsing malformed JSON are not caught here and reach the caller.
        return parse_AllReactionsToItemRecord(json, context)
    }

}
