/*
 * Fills a JSON value with the payload's dateStart option via jsonify_KOption_KDateNullable; a null
 * option leaves the value block without content.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class WorkingDaysDateStart(private val payload: AlterWorkingDaysPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p1: JsonValueBuilderContext) {
        p1.value {
            payload.dateStart?.let { p ->
                jsonify_KOption_KDateNullable(p, this, payload.proxy.__service.registry)
            }
        }
    }
}
