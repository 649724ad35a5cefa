/*
 * A singleton Function2 that forwards a JSON element and call context to parse_ES_AuthModule and
 * returns its nullable ES_AuthModule result.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_AuthModule
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefNullableESAuthModule : Function2<JsonElement, CallContext, ES_AuthModule?> {
    public override fun invoke(element: JsonElement, callContext: CallContext): ES_AuthModule? {
        return parse_ES_AuthModule(element, callContext)
    }
}
