/*
 * A stateless function object that reads a MeInfo from the info reply by calling parse_MeInfo with
 * the given context.
 */
package circlet.client.api.impl

import runtime.json.JsonElement

internal object MeProxyInfoParser : Function2<JsonElement, circlet.platform.api.CallContext, circlet.client.api.MeInfo> {
    override operator fun invoke(json : JsonElement, context : circlet.platform.api.CallContext) : circlet.client.api.MeInfo {
        return json.parse_MeInfo(context)
    }
}
