package circlet.client.api.impl

import circlet.client.api.ProfileContactsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Wraps jsonify_ProfileContactsRecord as a single Function3 instance; arguments are forwarded
 * unchanged, output goes to builder.
 */
object ProfileContactsRecordJsonifier : Function3<ProfileContactsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: ProfileContactsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_ProfileContactsRecord(receiver, builder, registry)
}
