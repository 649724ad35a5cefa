/*
 * Builds the JSON body for altering a member location point. The builder writes each field in
 * turn, and the mapId option is encoded through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

private class AlterMemberLocationPointPayload(private val proxy: TeamDirectoryProxy, private val locationPointId: String?, private val memberLocationId: String, private val x: Int?, private val y: Int?, private val mapId: KOption<String>?) : ((JsonBuilderContext) -> Unit) {
    override fun invoke(builder: JsonBuilderContext): Unit = builder.run {
        // Nullable scalars are written only when non-null. memberLocationId is required, so it is
        // always written.
        if (locationPointId != null) put("locationPointId", locationPointId) 

        put("memberLocationId", memberLocationId) 

        if (x != null) put("x", x) 

        if (y != null) put("y", y) 

        // putValue runs whatever mapId holds. When mapId is null, the value block writes nothing.
        putValue("mapId") {
            value {
                if (mapId != null) {
                    jsonify_KOption_String(mapId, this, proxy.__service.registry) 

                }
            }
        }
    }
}
