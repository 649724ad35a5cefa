/*
 * Packages jsonify_MessageInfo as a singleton Function3 taking the value, a JSON builder and a
 * serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.MessageInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MessageInfoJsonifier : Function3<MessageInfo, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Stateless pass-through: every argument goes to the delegate unchanged, and output lands only
     * in builder.
     */
    override fun invoke(value: MessageInfo, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_MessageInfo(value, builder, registry)
    }
}
