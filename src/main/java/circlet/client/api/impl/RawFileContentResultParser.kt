/*
 * Wraps parse_RawFileContent as a Function2 that turns a JSON result and its CallContext into a
 * RawFileContent.
 */
package circlet.client.api.impl

import circlet.client.api.RawFileContent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object RawFileContentResultParser : Function2<JsonElement, CallContext, RawFileContent> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_RawFileContent(json, context)
}
