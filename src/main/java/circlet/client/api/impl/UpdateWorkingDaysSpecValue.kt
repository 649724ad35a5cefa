/*
 * Writes the workingDaysSpec of an UpdateWorkingDaysPayload as one JSON value with
 * jsonify_WorkingDaysSpec and the proxy service's registry. A null spec skips serialisation.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateWorkingDaysSpecValue(
    private val payload: UpdateWorkingDaysPayload
) : ((JsonValueBuilderContext) -> Unit) {
    override fun invoke(builder: JsonValueBuilderContext) = with(builder) {
        value {
            payload.workingDaysSpec?.jsonify_WorkingDaysSpec(this@value, this@UpdateWorkingDaysSpecValue.payload.proxy.__service.registry)
        }
    }
}
