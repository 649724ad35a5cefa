/*
 * Subclass of Open wrapping one OpenRefResult, marked for API serialization.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Open3(val result: OpenRefResult): Open()
