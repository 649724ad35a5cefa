/*
 * Presents jsonify_CertainReactionToItemRecord as a singleton Function3 value, so code expecting a
 * function object can call it without naming the top-level function.
 */
package circlet.client.api.impl

import circlet.client.api.CertainReactionToItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers251 : Function3<CertainReactionToItemRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * All three arguments are forwarded as received, and any output stays in builder.
     */
    public override fun invoke(receiver: CertainReactionToItemRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_CertainReactionToItemRecord(receiver, builder, registry)
    }
}
