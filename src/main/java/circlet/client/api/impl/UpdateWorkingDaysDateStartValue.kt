/*
 * Writes the dateStart KOption of an UpdateWorkingDaysPayload as a single JSON value, using the
 * registry of the payload's proxy service. A null dateStart skips serialisation and leaves the
 * value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateWorkingDaysDateStartValue(
    private val payload: UpdateWorkingDaysPayload
) : ((JsonValueBuilderContext) -> Unit) {
    override fun invoke(builder: JsonValueBuilderContext) = with(builder) {
        value {
            payload.dateStart?.jsonify_KOption_KDateNullable(this@value, this@UpdateWorkingDaysDateStartValue.payload.proxy.__service.registry)
        }
    }
}
