/*
 * Wraps jsonify_UrlCFType as a Function3 value, handing a UrlCFType, its JSON builder and the
 * registry to that function.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.UrlCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Stateless singleton with no logic of its own; every call is a direct delegation returning Unit.
 */
internal object ApiClassesDeserializerRegisterDeserializers435 : Function3<UrlCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: UrlCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_UrlCFType(receiver, builder, registry)
}
