/*
 * Wraps jsonify_TwitterSummaryCard in a stateless Function3 singleton, so the TwitterSummaryCard
 * writer can be passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.TwitterSummaryCard
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers384 : Function3<TwitterSummaryCard, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments on unchanged and returns the delegate's Unit result.
     */
    override fun invoke(receiver: TwitterSummaryCard, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TwitterSummaryCard(receiver, builder, registry)
}
