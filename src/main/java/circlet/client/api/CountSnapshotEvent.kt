/*
 * Serializable bucket event that carries a whole array of counts as a snapshot.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CountSnapshotEvent(val snapshot: Array<Int>) : CountTogetherEvent
