/*
 * Exposes parse_FileMeta as a Function2 that turns a JSON result and its CallContext into a
 * FileMeta.
 */
package circlet.client.api.impl

import circlet.client.api.FileMeta
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FileMetaResultParser : Function2<JsonElement, CallContext, FileMeta> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_FileMeta(json, context)
}
