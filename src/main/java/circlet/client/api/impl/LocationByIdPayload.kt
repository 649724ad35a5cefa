/*
 * Request body writer that puts the constructor's id as its single "id" field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("ClassName")
internal class LocationByIdPayload(private val id: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(p1: JsonBuilderContext) {
        p1.put("id", id)
    }
}
