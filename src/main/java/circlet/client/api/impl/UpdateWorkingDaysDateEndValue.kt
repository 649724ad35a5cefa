/*
 * Writes the dateEnd KOption of an UpdateWorkingDaysPayload as a single JSON value, using the
 * registry of the payload's proxy service. A null dateEnd skips serialisation and leaves the value
 * block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateWorkingDaysDateEndValue(
    private val payload: UpdateWorkingDaysPayload
) : ((JsonValueBuilderContext) -> Unit) {
    override fun invoke(builder: JsonValueBuilderContext) = with(builder) {
        value {
            payload.dateEnd?.jsonify_KOption_KDateNullable(this@value, this@UpdateWorkingDaysDateEndValue.payload.proxy.__service.registry)
        }
    }
}
