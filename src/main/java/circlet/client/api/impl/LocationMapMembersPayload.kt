/*
 * Request body writer that puts "id" and then "includeUnmarked". Both fields are always written,
 * and the boolean is written even when false.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("ClassName")
internal class LocationMapMembersPayload(private val id: String, private val includeUnmarked: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(p1: JsonBuilderContext) {
        p1.put("id", id)
        p1.put("includeUnmarked", includeUnmarked)
    }
}
