/*
 * Turns jsonify_ChannelTypeCodeReview into a singleton Function3 value that callers can store or
 * invoke without naming the top-level function.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeCodeReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers259 : Function3<ChannelTypeCodeReview, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned, so the builder argument carries whatever gets written.
     */
    public override fun invoke(receiver: ChannelTypeCodeReview, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelTypeCodeReview(receiver, builder, registry)
    }
}
