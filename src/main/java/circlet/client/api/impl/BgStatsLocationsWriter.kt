/*
 * Turns the locations of a stats object into a JSON array, with one element per location and count
 * pair, each written by jsonify_Pair_Ref_TD_Location_Int with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.BG_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each location/count pair of the stats as a JSON array element.
internal class BgStatsLocationsWriter(
    private val stats: BG_Stats,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) = with(receiver) {
        // Element order follows the locations collection, and each pair becomes a single array
        // element rather than two.
        stats.locations.forEach { pair ->
            pushValue {
                value {
                    jsonify_Pair_Ref_TD_Location_Int(
                        pair,
                        this,
                        registry
                    )
                }
            }
        }
    }
}
