/*
 * Writes the payload's workingDaysSpec as one JSON value, serialized with the proxy service's
 * registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

class AlterWorkingDaysWorkingDaysSpec(val payload: AlterWorkingDaysPayload)  : ((runtime.json.JsonValueBuilderContext) -> kotlin.Unit) {
    override fun invoke(p1: JsonValueBuilderContext)  {
        p1.value {
            // When workingDaysSpec is null, the ?. call skips jsonify, so the block writes
            // nothing.
            payload.workingDaysSpec?.jsonify_WorkingDaysSpec(this, payload.proxy.__service.registry)
        }
    }
}
