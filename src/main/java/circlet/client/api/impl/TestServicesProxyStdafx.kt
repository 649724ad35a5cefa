/*
 * Converts a JSON reply into a String by reading the element as a primitive value and returning
 * its text.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

internal object TestServicesProxyStdafx : (JsonElement, CallContext) -> String {
    override fun invoke(json: JsonElement, context: CallContext): String {
        return (json.asValue()).stringValue()
    }
}
