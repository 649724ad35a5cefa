package circlet.client.api.impl

import circlet.client.api.PollRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Wraps jsonify_PollRecord as a single Function3 instance; arguments are forwarded unchanged,
 * output goes to builder.
 */
object PollRecordJsonifier : Function3<PollRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: PollRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_PollRecord(receiver, builder, registry)

    /**
     * Writes record.votes as a JSON array, one VoteGroup value per vote, in iteration order. Empty
     * votes push nothing.
     */
    operator fun invoke(record: PollRecord, registry: ExtendableSerializationRegistry): (JsonArrayBuilderContext) -> Unit =
        { arrayContext: JsonArrayBuilderContext ->
            for (vote in record.votes) {
                val arrayValueBuilder = { valueContext: JsonValueBuilderContext ->
                    valueContext.value {
                        jsonify_VoteGroup(vote, this, registry)
                    }
                }
                arrayContext.pushValue(arrayValueBuilder)
            }
        }
}
