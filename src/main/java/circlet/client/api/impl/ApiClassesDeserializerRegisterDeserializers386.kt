/*
 * Wraps jsonify_UnfurlDetailsDraft in a stateless Function3 singleton, so the UnfurlDetailsDraft
 * writer can be passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsDraft
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers386 : Function3<UnfurlDetailsDraft, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes every argument on unchanged and returns the delegate's Unit result.
     */
    override fun invoke(receiver: UnfurlDetailsDraft, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_UnfurlDetailsDraft(receiver, builder, registry)
}
