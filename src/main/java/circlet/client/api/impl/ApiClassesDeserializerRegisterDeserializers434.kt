/*
 * Packages jsonify_StringListCFValue as a Function3 object whose invoke passes the receiver,
 * builder and registry straight through in order.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Returns Unit, so callers must read any result from the builder they passed rather than from this
 * call.
 */
internal object ApiClassesDeserializerRegisterDeserializers434 : Function3<StringListCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: StringListCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_StringListCFValue(receiver, builder, registry)
}
