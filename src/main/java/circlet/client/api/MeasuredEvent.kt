/*
 * Serializable record of an event name with a millisecond count, timestamp and app version.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MeasuredEvent(
    val timestamp: String,
    val event: String,
    val ms: Int,
    val appVersion: String
)
