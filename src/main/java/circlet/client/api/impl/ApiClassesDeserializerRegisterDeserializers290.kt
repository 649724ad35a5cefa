/*
 * Hands an ImageAttachment, a JSON builder and a serialization registry to
 * jsonify_ImageAttachment, so the conversion can be passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers290 : (ImageAttachment, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: ImageAttachment, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing is returned; any output goes into builder, and registry is forwarded unchanged.
        return receiver.jsonify_ImageAttachment(builder, registry)
    }

}
