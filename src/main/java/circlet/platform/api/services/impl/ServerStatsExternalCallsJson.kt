/*
 * Builds a JSON array holding one serialized value for each external API call stat in ServerStats,
 * following the iteration order of externalCalls.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ServerStats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class ServerStatsExternalCallsJson(private val stats: ServerStats, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(builder: JsonArrayBuilderContext) {
        for (stat in stats.externalCalls) {
            // The stored registry is passed to every stat's serializer; no external calls means no
            // values are pushed.
            builder.pushValue { value { stat.jsonify_ExternalAPICallStat(this, registry) } }
        }
    }
}
