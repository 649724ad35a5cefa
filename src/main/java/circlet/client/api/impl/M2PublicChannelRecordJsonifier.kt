/*
 * Packages jsonify_M2PublicChannelRecord as a stateless singleton Function3 taking the record, a
 * JSON builder and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2PublicChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2PublicChannelRecordJsonifier : Function3<M2PublicChannelRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards each argument as given; nothing is returned, so the JSON exists only in builder
     * afterwards.
     */
    override fun invoke(value: M2PublicChannelRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2PublicChannelRecord(value, builder, registry)
    }
}
