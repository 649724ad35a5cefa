/*
 * Wraps jsonify_CUserPrincipalDetails as a singleton Function3 value that can be stored or passed
 * wherever a function object is expected.
 */
package circlet.client.api.impl

import circlet.client.api.CUserPrincipalDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers247 : Function3<CUserPrincipalDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so whatever gets written ends up in builder rather than in a result.
     */
    public override fun invoke(receiver: CUserPrincipalDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_CUserPrincipalDetails(receiver, builder, registry)
    }
}
