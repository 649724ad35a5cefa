/*
 * Wraps parse_HA_Type in a singleton Function2 object, handing back the result of that call for
 * the given JSON and context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Type
import runtime.json.JsonElement

internal object HaTypeDeserializer : Function2<JsonElement, CallContext, HA_Type> {
    override fun invoke(json : JsonElement, context : CallContext) : HA_Type {
        return parse_HA_Type(json, context)
    }
}
