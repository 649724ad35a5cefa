/*
 * Wraps jsonify_TeamMembershipsRecord in a stateless Function3 singleton, so writing a
 * TeamMembershipsRecord through a JsonBuilderContext can be stored as a value.
 */
package circlet.client.api.impl

import circlet.client.api.TeamMembershipsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers382 : Function3<TeamMembershipsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes every argument to the delegate unchanged and returns its Unit result.
     */
    override fun invoke(receiver: TeamMembershipsRecord, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TeamMembershipsRecord(receiver, builder, registry)
}
