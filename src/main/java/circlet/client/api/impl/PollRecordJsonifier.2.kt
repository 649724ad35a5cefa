package circlet.client.api.impl

import circlet.client.api.PollRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes record.votes as a JSON array, one VoteGroup value per vote, in iteration order. Empty
 * votes push nothing.
 */
private class PollRecordJsonifier(private val record: PollRecord, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayContext: JsonArrayBuilderContext) {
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
