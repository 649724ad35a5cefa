/*
 * Serializes a GoToEverythingBranchDetails into JSON by forwarding to
 * jsonify_GoToEverythingBranchDetails, held as a stateless singleton function value.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingBranchDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

@Suppress("Unused")
internal object JsonifyGoToEverythingBranchDetails : Function3<GoToEverythingBranchDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Since the object keeps no fields, the same instance can be reused for every call, and each
     * call's effects stay within the given builder.
     */
    override fun invoke(receiver: GoToEverythingBranchDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_GoToEverythingBranchDetails(receiver, builder, registry)
    }
}
