/*
 * Exposes the GoToEverythingCommitDetails JSON writer as a singleton Function3 value that can be
 * passed wherever such a writer is expected.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingCommitDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object GoToEverythingCommitDetailsJsonifier : Function3<GoToEverythingCommitDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds no logic and forwards all three arguments unchanged to
     * jsonify_GoToEverythingCommitDetails.
     */
    override fun invoke(receiver: GoToEverythingCommitDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_GoToEverythingCommitDetails(receiver, builder, registry)
    }
}
