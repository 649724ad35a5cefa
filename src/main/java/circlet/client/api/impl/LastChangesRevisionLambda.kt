/*
 * Writes a single RevisionInfo as one JSON value, for use where a value-builder block is expected.
 */
package circlet.client.api.impl

import circlet.client.api.RevisionInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class LastChangesRevisionLambda(
    val info: RevisionInfo,
    val outer: JsonifyLastChangesLambda,
    val context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(it: JsonValueBuilderContext) {
        // The registry is read from outer each time this runs, not stored here.
        it.value { info.jsonify_RevisionInfo(this, outer.registry) }
    }
}
