/*
 * Wraps jsonify_M2TaskExecutionSucceedItemContent in a stateless singleton Function3 over the
 * value, a JSON builder and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2TaskExecutionSucceedItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2TaskExecutionSucceedItemContentJsonifier : Function3<M2TaskExecutionSucceedItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * No argument is changed before the call, and with a Unit result the written JSON lives only
     * in builder.
     */
    override fun invoke(value: M2TaskExecutionSucceedItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2TaskExecutionSucceedItemContent(value, builder, registry)
    }
}
