/*
 * Exposes jsonify_StringCFConstraint as a Function3 object, forwarding a StringCFConstraint
 * together with its builder and registry to that function.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringCFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Returns Unit and keeps no state, so its only effect is whatever the delegated call does with
 * those arguments.
 */
internal object ApiClassesDeserializerRegisterDeserializers430 : Function3<StringCFConstraint, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: StringCFConstraint, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_StringCFConstraint(receiver, builder, registry)
}
