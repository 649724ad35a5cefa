/*
 * Wraps the top-level jsonify_TD_MemberProfile function in a stateless Function3 singleton, so it
 * can be passed around and stored as a value.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers377 : Function3<TD_MemberProfile, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments on unchanged and returns the delegate's Unit result.
     */
    override fun invoke(receiver: TD_MemberProfile, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TD_MemberProfile(receiver, builder, registry)
}
