/*
 * Fills a JSON array with one serialized value per database query stat in ServerStats, in the
 * order dbQueries yields them.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ServerStats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class ServerStatsDbQueriesJson(private val stats: ServerStats, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(builder: JsonArrayBuilderContext) {
        for (stat in stats.dbQueries) {
            // Each stat is serialized with the stored registry; an empty dbQueries pushes nothing.
            builder.pushValue { value { stat.jsonify_DBQueryStat(this, registry) } }
        }
    }
}
