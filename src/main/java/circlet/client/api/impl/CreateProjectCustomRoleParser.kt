/*
 * Reads the response as a single JSON value and returns its string form. The call context is
 * ignored.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

internal object CreateProjectCustomRoleParser : Function2<JsonElement, CallContext, String> {
    override fun invoke(payload: JsonElement, context: CallContext): String {
        return payload.asValue().stringValue()
    }
}
