/*
 * Wraps jsonify_TD_Role in a stateless Function3 singleton, so the TD_Role writer can be stored or
 * passed as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers379 : Function3<TD_Role, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes every argument straight to the delegate and adds no logic of its own.
     */
    override fun invoke(receiver: TD_Role, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TD_Role(receiver, builder, registry)
}
