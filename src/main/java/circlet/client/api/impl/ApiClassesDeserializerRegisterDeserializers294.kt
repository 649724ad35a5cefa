/*
 * Hands an M2AbsenceItemContent, a JSON builder and a registry to jsonify_M2AbsenceItemContent, as
 * a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers294 : (M2AbsenceItemContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2AbsenceItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // No value is produced; the work happens on builder, with registry forwarded unchanged.
        return receiver.jsonify_M2AbsenceItemContent(builder, registry)
    }

}
