/*
 * Wraps jsonify_UnfurlDetailsTeam in a stateless Function3 singleton, so the UnfurlDetailsTeam
 * writer can be stored or passed as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsTeam
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers388 : Function3<UnfurlDetailsTeam, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry on unchanged and returns Unit.
     */
    override fun invoke(receiver: UnfurlDetailsTeam, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_UnfurlDetailsTeam(receiver, builder, registry)
}
