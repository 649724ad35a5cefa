/*
 * Wraps one stats value and its registry as a callable, so it can go wherever a JSON builder
 * lambda is expected, and delegates to jsonify_ServerStats.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ServerStats
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Writes a ServerStats object; its parts' jsonifiers share [registry].
 */
class ServerStatsJsonifier(
    private val stats: ServerStats,
    val registry: ExtendableSerializationRegistry
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        stats.jsonify_ServerStats(builder, registry)
    }
}
