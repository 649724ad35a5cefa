/*
 * Hands an M2AbsenceItemDeletedContent, a JSON builder and a registry to
 * jsonify_M2AbsenceItemDeletedContent, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemDeletedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers295 : (M2AbsenceItemDeletedContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2AbsenceItemDeletedContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Exceptions from the jsonify call are not caught here and reach whoever invoked this
        // object.
        return receiver.jsonify_M2AbsenceItemDeletedContent(builder, registry)
    }

}
