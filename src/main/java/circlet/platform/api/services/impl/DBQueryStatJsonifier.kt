/*
 * Serializes one database query stat into the value builder context it is invoked with, using the
 * registry of the ServerStatsJsonifier it holds.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.DBQueryStat
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class DBQueryStatJsonifier(
    private val stat: DBQueryStat,

    private val outer: ServerStatsJsonifier,

    private val arrayBuilder: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueCtx: JsonValueBuilderContext) {

        valueCtx.value {
            // The registry is read from outer on each call instead of being stored in this class.
            stat.jsonify_DBQueryStat(this, outer.registry)
        }
    }
}
