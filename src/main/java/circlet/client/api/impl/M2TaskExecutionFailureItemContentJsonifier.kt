/*
 * Wraps jsonify_M2TaskExecutionFailureItemContent in a stateless singleton Function3, so it can be
 * handed around as a value-builder-registry callback.
 */
package circlet.client.api.impl

import circlet.client.api.M2TaskExecutionFailureItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2TaskExecutionFailureItemContentJsonifier : Function3<M2TaskExecutionFailureItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes value, builder and registry straight through; Unit is returned, so results appear
     * only in builder.
     */
    override fun invoke(value: M2TaskExecutionFailureItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2TaskExecutionFailureItemContent(value, builder, registry)
    }
}
