package circlet.client.api.impl

import circlet.client.api.ProfileContactsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Wraps jsonify_ProfileContactsRecord as a single Function3 instance; arguments are forwarded
 * unchanged, output goes to builder.
 */
object ProfileContactsRecordJsonifier : Function3<ProfileContactsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: ProfileContactsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_ProfileContactsRecord(receiver, builder, registry)

    /**
     * Serializes only record.emails into the array, each through jsonify_TD_ProfileEmail, in iteration
     * order. An empty list pushes nothing.
     */
    operator fun invoke(
        record: ProfileContactsRecord,
        registry: ExtendableSerializationRegistry
    ): (JsonArrayBuilderContext) -> Unit = { arrayContext: JsonArrayBuilderContext ->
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
