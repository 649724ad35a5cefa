/*
 * Parses a JSON response into TD_Stats by delegating to parse_TD_Stats, passing the call context
 * through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Stats
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object TeamDirectoryProxyStatsParser : (JsonElement, CallContext) -> TD_Stats {

    override fun invoke(json: JsonElement, context: CallContext): TD_Stats {
        return parse_TD_Stats(json, context)
    }

}
