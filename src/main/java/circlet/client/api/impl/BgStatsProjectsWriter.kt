/*
 * Turns the projects of a stats object into a JSON array, with one element per project and count
 * pair, each serialized by jsonify_Pair_PR_Project_Int.
 */
package circlet.client.api.impl

import circlet.client.api.BG_Stats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each project/count pair of the stats as a JSON array element.
internal class BgStatsProjectsWriter(private val stats: BG_Stats, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) = with(receiver) {
        // Element order follows the projects collection; an empty collection yields an empty
        // array.
        stats.projects.forEach { pair ->
            pushValue {
                value {
                    jsonify_Pair_PR_Project_Int(pair, this, registry)
                }
            }
        }
    }
}
