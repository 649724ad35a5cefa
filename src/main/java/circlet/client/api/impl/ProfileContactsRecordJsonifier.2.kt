package circlet.client.api.impl

import circlet.client.api.ProfileContactsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Serializes only record.emails into the array, each through jsonify_TD_ProfileEmail, in iteration
 * order. An empty list pushes nothing.
 */
private class ProfileContactsRecordJsonifier(
    private val record: ProfileContactsRecord,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (email in record.emails) {
            val arrayValueBuilder = { valueContext: JsonValueBuilderContext ->
                valueContext.value {
                    jsonify_TD_ProfileEmail(email, this, registry)
                }
            }
            arrayContext.pushValue(arrayValueBuilder)
        }
    }
}
