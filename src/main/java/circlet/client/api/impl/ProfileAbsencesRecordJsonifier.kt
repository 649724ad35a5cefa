package circlet.client.api.impl

import circlet.client.api.ProfileAbsencesRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Wraps jsonify_ProfileAbsencesRecord as a single Function3 instance; arguments are forwarded
 * unchanged, output goes to builder.
 */
object ProfileAbsencesRecordJsonifier : Function3<ProfileAbsencesRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: ProfileAbsencesRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_ProfileAbsencesRecord(receiver, builder, registry)
}
