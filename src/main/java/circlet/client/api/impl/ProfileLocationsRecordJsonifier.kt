/*
 * Fills a JSON array with a profile record's locations, one element per location, each encoded by
 * jsonify_TD_MemberLocation using the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileLocationsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

private class ProfileLocationsRecordJsonifier(
    private val record: ProfileLocationsRecord,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (location in record.locations) {
            // The builder captures the current location, so each pushed value encodes its own
            // entry.
            val arrayValueBuilder = { valueContext: JsonValueBuilderContext ->
                valueContext.value {
                    jsonify_TD_MemberLocation(location, this, registry)
                }
            }
            arrayContext.pushValue(arrayValueBuilder)
        }
    }
}
