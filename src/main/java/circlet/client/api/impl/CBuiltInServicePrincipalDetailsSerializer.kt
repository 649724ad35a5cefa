/*
 * Wraps jsonify_CBuiltInServicePrincipalDetails in a singleton function object that passes the
 * details, builder and registry through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.CBuiltInServicePrincipalDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing Function3 lets this object be invoked with call syntax or handed over as a plain
 * function value, with one shared instance.
 */
internal object CBuiltInServicePrincipalDetailsSerializer : Function3<CBuiltInServicePrincipalDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : CBuiltInServicePrincipalDetails, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_CBuiltInServicePrincipalDetails(receiver, builder, registry)
    }
}
