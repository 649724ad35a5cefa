/*
 * Wraps jsonify_CPrincipal in a singleton function object that forwards the principal, builder and
 * registry unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Being a Function3, it can be passed or stored as an ordinary three-argument function value.
 */
internal object CPrincipalSerializer : Function3<CPrincipal, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : CPrincipal, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_CPrincipal(receiver, builder, registry)
    }
}
