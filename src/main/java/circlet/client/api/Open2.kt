/*
 * Subclass of Open wrapping a single String, marked for API serialization.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Open2(val s : String): Open()
