/*
 * Serializable bucket event that carries a single integer count update.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CountUpdateEvent(val update: Int) : CountTogetherEvent
