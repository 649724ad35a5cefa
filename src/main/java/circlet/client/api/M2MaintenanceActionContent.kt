/*
 * Serializable chat item content that reports a named maintenance action, whether it succeeded,
 * and free-text details.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2MaintenanceActionContent(
    val action: String,
    val success: Boolean,
    val details: String
) : M2ItemContentDetails {

    /**
     * These factories fix the success flag, so callers pass only the action and details.
     */
    companion object {
        fun success(action: String, details: String) = M2MaintenanceActionContent(action, true, details)

        fun failure(action: String, details: String) = M2MaintenanceActionContent(action, false, details)
    }
}
