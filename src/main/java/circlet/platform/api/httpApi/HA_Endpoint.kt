/*
 * Describes one HTTP API endpoint: resource reference, method, parameters, path and bodies, where
 * a request body must be an HA_Type.Object; deprecation defaults to null.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Ref

class HA_Endpoint(
    val resource: Ref<HA_Resource>,
    val method: HA_Method,
    val parameters: List<HA_Parameter>,
    val requestBody: HA_Type.Object?,
    val responseBody: HA_Type?,
    val path: HA_Path,
    val displayName: String,
    val doc: String?,
    val deprecation: HA_Deprecation? = null
) {
}
