/*
 * Wraps jsonify_TwitterPlayerCard in a stateless Function3 singleton, so the TwitterPlayerCard
 * writer can be passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.TwitterPlayerCard
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers383 : Function3<TwitterPlayerCard, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry on unchanged, with no logic of its own.
     */
    override fun invoke(receiver: TwitterPlayerCard, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TwitterPlayerCard(receiver, builder, registry)
}
