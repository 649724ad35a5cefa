/*
 * Request body writer with one boolean field, "withArchived", which is always written, whether
 * true or false.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("ClassName")
internal class LocationEquipmentTypesPayload(private val withArchived: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(p1: JsonBuilderContext) {
        p1.put("withArchived", withArchived)
    }
}
