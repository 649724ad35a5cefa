/*
 * Fills a JSON array with the team pairs of a BG_Stats, handing each pair and the stored registry
 * to jsonify_Pair_Ref_TD_Team_Int.
 */
package circlet.blogs.api.impl

import circlet.client.api.BG_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class BgStatsTeamsJsonifier(
    private val stats: BG_Stats,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // One array value is pushed per pair, in list order, and no teams means no values are
        // pushed.
        for (el in stats.teams) {
            arrayBuilder.pushValue {
                value {
                    jsonify_Pair_Ref_TD_Team_Int(el, this, registry)
                }
            }
        }
    }
}
