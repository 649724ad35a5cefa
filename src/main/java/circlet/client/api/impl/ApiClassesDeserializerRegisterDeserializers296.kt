/*
 * Hands an M2AbsenceItemUpdatedContent, a JSON builder and a registry to
 * jsonify_M2AbsenceItemUpdatedContent, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemUpdatedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers296 : (M2AbsenceItemUpdatedContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2AbsenceItemUpdatedContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The result is Unit; the output goes into builder, and registry is passed on as given.
        return receiver.jsonify_M2AbsenceItemUpdatedContent(builder, registry)
    }

}
