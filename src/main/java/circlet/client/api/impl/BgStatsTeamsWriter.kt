/*
 * Turns the teams of a stats object into a JSON array, with one element per team and count pair,
 * each serialized by jsonify_Pair_Ref_TD_Team_Int.
 */
package circlet.client.api.impl

import circlet.client.api.BG_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each team/count pair of the stats as a JSON array element.
internal class BgStatsTeamsWriter(private val stats: BG_Stats, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) = with(receiver) {
        // Element order follows the teams collection; an empty collection yields an empty array.
        stats.teams.forEach { pair ->
            pushValue {
                value {
                    jsonify_Pair_Ref_TD_Team_Int(pair, this, registry)
                }
            }
        }
    }
}
