/*
 * Writes a batch's member locations into a JSON array callback, pushing one value per location
 * through jsonify_TD_MemberLocation with the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class BatchMemberLocationsWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // batch.data must hold only TD_MemberLocation elements; they are pushed in list order, and
        // an empty list pushes nothing.
        for (location in batch.data as List<TD_MemberLocation>) {
            arr.pushValue { value { jsonify_TD_MemberLocation(location, this, registry) } }
        }
    }
}
