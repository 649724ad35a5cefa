package circlet.client.api.impl

import circlet.client.api.PollRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Wraps jsonify_PollRecord as a single Function3 instance; arguments are forwarded unchanged,
 * output goes to builder.
 */
object PollRecordJsonifier : Function3<PollRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: PollRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_PollRecord(receiver, builder, registry)
}
