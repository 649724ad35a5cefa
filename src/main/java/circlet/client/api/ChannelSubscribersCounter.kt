/*
 * Serializable subscriber count record with the fixed id "0", so there is one counter per arena
 * id; it starts unarchived and only the class can change that.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelSubscribersCounter(override val arenaId: String, val counter: Int, override val temporaryId: String? = null) : ARecord {
    override val id = "0"
    override var archived = false
        private set
}
