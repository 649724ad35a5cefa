/*
 * Subclass of Open wrapping a single Int, marked for API serialization.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Open1(val i : Int): Open()
