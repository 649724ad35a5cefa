/*
 * Fills a JSON array builder with one entry per element of stats.teams, serializing each pair
 * through jsonify_Pair_Ref_TD_Team_Int with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class TdStatsTeamsLambda(private val stats: TD_Stats, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    public override fun invoke(receiver: JsonArrayBuilderContext): Unit {
        // Entries keep the iteration order of teams, and an empty list pushes nothing.
        for (it in stats.teams) {
            receiver.pushValue {
                value {
                    jsonify_Pair_Ref_TD_Team_Int(it, this@value, registry)
                }
            }
        }
    }
}
