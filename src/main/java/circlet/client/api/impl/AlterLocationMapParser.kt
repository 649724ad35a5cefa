/*
 * Adapts a JSON response into a TD_LocationMap by delegating to parse_TD_LocationMap with the call
 * context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMap
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AlterLocationMapParser : (JsonElement, CallContext) -> TD_LocationMap {
    override fun invoke(json: JsonElement, context: CallContext): TD_LocationMap = parse_TD_LocationMap(json, context)
}
