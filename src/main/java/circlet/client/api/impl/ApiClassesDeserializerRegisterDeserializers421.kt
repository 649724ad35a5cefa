/*
 * Wraps jsonify_IntCFConstraint as a Function3 value, so the registry-facing code can pass it
 * around and invoke it like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * A stateless singleton whose call forwards all three arguments unchanged and returns Unit, so its
 * effect shows only through them.
 */
internal object ApiClassesDeserializerRegisterDeserializers421 : Function3<IntCFConstraint, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: IntCFConstraint, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_IntCFConstraint(receiver, builder, registry)
}
