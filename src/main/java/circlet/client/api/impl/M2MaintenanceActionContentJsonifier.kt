/*
 * Exposes jsonify_M2MaintenanceActionContent as a stateless singleton Function3 that takes the
 * value, a JSON builder and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2MaintenanceActionContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2MaintenanceActionContentJsonifier : Function3<M2MaintenanceActionContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the only output is whatever the delegate writes into builder.
     */
    override fun invoke(value: M2MaintenanceActionContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2MaintenanceActionContent(value, builder, registry)
    }
}
