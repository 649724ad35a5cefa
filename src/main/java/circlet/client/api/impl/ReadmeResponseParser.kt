/*
 * Parses a readme response from JSON into RawFileContent by delegating to parse_RawFileContent
 * with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.RawFileContent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ReadmeResponseParser : (JsonElement, CallContext) -> RawFileContent {
    override fun invoke(payload: JsonElement, ctx: CallContext): RawFileContent {
        return payload.parse_RawFileContent(ctx)
    }
}
