/*
 * Writes the principals of a reaction record into a JSON array callback, one value each, through
 * jsonify_CPrincipal and the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.CertainReactionToItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class ReactionPrincipalsWriter(private val record: CertainReactionToItemRecord, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // Principals are pushed in the record's order; an empty list pushes no values.
        for (principal in record.principals) {
            arr.pushValue { value { jsonify_CPrincipal(principal, this, registry) } }
        }
    }
}
