/*
 * Exposes the GoToEverythingSourceFileDetails JSON writer as a singleton Function3 value that can
 * be passed wherever a writer of this shape is expected.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object GoToEverythingSourceFileDetailsJsonifier : Function3<GoToEverythingSourceFileDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards the receiver, builder and registry unchanged to
     * jsonify_GoToEverythingSourceFileDetails and returns its Unit result.
     */
    override fun invoke(receiver: GoToEverythingSourceFileDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_GoToEverythingSourceFileDetails(receiver, builder, registry)
    }
}
