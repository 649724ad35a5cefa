/*
 * Wraps jsonify_TD_Team in a stateless Function3 singleton, so the TD_Team writer can be handed
 * around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers380 : Function3<TD_Team, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry on unchanged and returns Unit.
     */
    override fun invoke(receiver: TD_Team, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TD_Team(receiver, builder, registry)
}
