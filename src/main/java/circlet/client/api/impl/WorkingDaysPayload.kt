/*
 * Writes a JSON body holding only the id, the same single key that TeamDirectoryProxy.workingDays
 * sends.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class WorkingDaysPayload(
    private val id: String
) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(builder: JsonBuilderContext) = with(builder) {
        put("id", id)
    }
}
