/*
 * Turns jsonify_CUserWithEmailPrincipalDetails into a stateless Function3 object, letting callers
 * hold it as a value instead of naming the top-level function.
 */
package circlet.client.api.impl

import circlet.client.api.CUserWithEmailPrincipalDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers248 : Function3<CUserWithEmailPrincipalDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The receiver, builder and registry pass through unchanged; any output is left in builder.
     */
    public override fun invoke(receiver: CUserWithEmailPrincipalDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_CUserWithEmailPrincipalDetails(receiver, builder, registry)
    }
}
