/*
 * Turns jsonify_AllReactionsToItemRecord into a singleton function object, forwarding all three
 * arguments in the same order.
 */
package circlet.client.api.impl

import circlet.client.api.AllReactionsToItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The internal modifier keeps it visible only inside its module, while Function3 lets it be passed
 * as a value.
 */
internal object AllReactionsToItemRecordSerializer : Function3<AllReactionsToItemRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : AllReactionsToItemRecord, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_AllReactionsToItemRecord(receiver, builder, registry)
    }
}
