/*
 * Wraps parse_FileContent as a Function2 that maps a JSON result and its CallContext to a
 * FileContent.
 */
package circlet.client.api.impl

import circlet.client.api.FileContent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FileContentResultParser : Function2<JsonElement, CallContext, FileContent> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_FileContent(json, context)
}
