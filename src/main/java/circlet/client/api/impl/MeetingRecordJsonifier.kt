/*
 * Wraps jsonify_MeetingRecord in a singleton function object taking the record, a JSON builder and
 * a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.MeetingRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MeetingRecordJsonifier : Function3<MeetingRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * No state is kept here, so the JSON produced is whatever the delegate writes into builder.
     */
    override fun invoke(value: MeetingRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_MeetingRecord(value, builder, registry)
    }
}
