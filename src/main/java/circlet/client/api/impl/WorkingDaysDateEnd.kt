/*
 * Writes the dateEnd option of an AlterWorkingDaysPayload into a JSON value through
 * jsonify_KOption_KDateNullable, using the payload's proxy registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class WorkingDaysDateEnd(private val payload: AlterWorkingDaysPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p1: JsonValueBuilderContext) {
        p1.value {
            payload.dateEnd?.let { p ->
                jsonify_KOption_KDateNullable(p, this, payload.proxy.__service.registry)
            }
        }
    }
}
