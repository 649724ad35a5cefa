/*
 * Wraps jsonify_UnfurlDetailsProfile in a stateless Function3 singleton, so writing an
 * UnfurlDetailsProfile into a JsonBuilderContext can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsProfile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers387 : Function3<UnfurlDetailsProfile, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments on unchanged, with no logic of its own.
     */
    override fun invoke(receiver: UnfurlDetailsProfile, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_UnfurlDetailsProfile(receiver, builder, registry)
}
