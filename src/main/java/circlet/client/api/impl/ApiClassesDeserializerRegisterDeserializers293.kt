/*
 * Hands an M2AbsenceItemApprovedContent, a JSON builder and a registry to
 * jsonify_M2AbsenceItemApprovedContent, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemApprovedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers293 : (M2AbsenceItemApprovedContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2AbsenceItemApprovedContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The call yields Unit; its effect is on builder, and registry is forwarded as given.
        return receiver.jsonify_M2AbsenceItemApprovedContent(builder, registry)
    }

}
