/*
 * Lets jsonify_IntListCFType be stored and invoked as a Function3, forwarding an IntListCFType
 * with its builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The object holds no state, so calling the single instance repeatedly or from different places
 * behaves the same each time.
 */
internal object ApiClassesDeserializerRegisterDeserializers424 : Function3<IntListCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: IntListCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_IntListCFType(receiver, builder, registry)
}
