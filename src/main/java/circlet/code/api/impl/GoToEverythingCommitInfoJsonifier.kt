/*
 * Wraps the GoToEverythingCommitInfo JSON writer in a singleton Function3 object, so it can be
 * passed around as a plain function value.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingCommitInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object GoToEverythingCommitInfoJsonifier : Function3<GoToEverythingCommitInfo, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Does no work itself and passes every argument straight to jsonify_GoToEverythingCommitInfo.
     */
    override fun invoke(receiver: GoToEverythingCommitInfo, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_GoToEverythingCommitInfo(receiver, builder, registry)
    }
}
