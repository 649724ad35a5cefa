/*
 * Converts a JSON reply into a String by treating the element as a primitive value and taking its
 * string form.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

internal object TestServicesProxyOpenInitializedFluxInitial : (JsonElement, CallContext) -> String {
    override fun invoke(json: JsonElement, context: CallContext): String {
        return (json.asValue()).stringValue()
    }
}
