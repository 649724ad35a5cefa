/*
 * Wraps jsonify_CExternalServicePrincipalDetails in a singleton function object, forwarding the
 * details, builder and registry unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.CExternalServicePrincipalDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Kotlin object implementing Function3, it is a single shared instance that can be passed
 * wherever a three-argument function is expected.
 */
internal object CExternalServicePrincipalDetailsSerializer : Function3<CExternalServicePrincipalDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : CExternalServicePrincipalDetails, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_CExternalServicePrincipalDetails(receiver, builder, registry)
    }
}
