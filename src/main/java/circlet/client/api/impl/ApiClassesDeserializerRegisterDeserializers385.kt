/*
 * Wraps jsonify_UnfurlAttachment in a stateless Function3 singleton, so the UnfurlAttachment
 * writer can be stored or passed as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers385 : Function3<UnfurlAttachment, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry straight through, in the same order.
     */
    override fun invoke(receiver: UnfurlAttachment, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_UnfurlAttachment(receiver, builder, registry)
}
