/*
 * Wraps parse_HA_Resource in a singleton two-argument function object, returning whatever that
 * call produces for the JSON element and context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Resource
import runtime.json.JsonElement

internal object HaResourceDeserializer : Function2<JsonElement, CallContext, HA_Resource> {
    override fun invoke(json : JsonElement, context : CallContext) : HA_Resource {
        return parse_HA_Resource(json, context)
    }
}
