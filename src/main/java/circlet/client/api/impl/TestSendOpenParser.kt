/*
 * Reads a call's JSON result as a single integer value; the CallContext argument is not used here.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.intValue

internal object TestSendOpenParser : Function2<JsonElement, CallContext, Int> {
    override fun invoke(json: JsonElement, context : CallContext): Int = json.asValue().intValue()
}
