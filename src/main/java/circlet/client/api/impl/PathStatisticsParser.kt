/*
 * Turns a JSON element into PathStatistics by handing it, with the call context, to
 * parse_PathStatistics.
 */
package circlet.client.api.impl

import circlet.client.api.PathStatistics
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PathStatisticsParser : (JsonElement, CallContext) -> PathStatistics {
    override fun invoke(it: JsonElement, ctx: CallContext): PathStatistics = parse_PathStatistics(it, ctx)
}
