/*
 * Makes jsonify_M2PrivateChannelRecord available as a singleton Function3 over the record, a JSON
 * builder and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2PrivateChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2PrivateChannelRecordJsonifier : Function3<M2PrivateChannelRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The object holds no state, so every caller shares this instance and output goes only into
     * builder.
     */
    override fun invoke(value: M2PrivateChannelRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2PrivateChannelRecord(value, builder, registry)
    }
}
