/*
 * Hands an M2AbsenceItemApproveDeletedContent, a JSON builder and a registry to
 * jsonify_M2AbsenceItemApproveDeletedContent, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemApproveDeletedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers292 : (M2AbsenceItemApproveDeletedContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2AbsenceItemApproveDeletedContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing is caught here, so any exception from the jsonify call reaches the caller.
        return receiver.jsonify_M2AbsenceItemApproveDeletedContent(builder, registry)
    }

}
