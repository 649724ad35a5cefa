/*
 * Exposes the GoToEverythingItemRepositoryDetails JSON writer as a singleton Function3 value that
 * can be handed to any code expecting such a writer.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object GoToEverythingItemRepositoryDetailsJsonifier : Function3<GoToEverythingItemRepositoryDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Holds no state and forwards the receiver, builder and registry unchanged to
     * jsonify_GoToEverythingItemRepositoryDetails.
     */
    override fun invoke(receiver: GoToEverythingItemRepositoryDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_GoToEverythingItemRepositoryDetails(receiver, builder, registry)
    }
}
