/*
 * Wraps jsonify_WithPeopleArena in a stateless Function3 singleton, so the WithPeopleArena writer
 * can be stored or passed as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.WithPeopleArena
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers390 : Function3<WithPeopleArena, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments on unchanged and returns the delegate's Unit result.
     */
    override fun invoke(receiver: WithPeopleArena, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_WithPeopleArena(receiver, builder, registry)
}
