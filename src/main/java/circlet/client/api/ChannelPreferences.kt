/*
 * A serializable record of per-arena notification settings, each of which is nullable.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelPreferences(
        override val arenaId: String,
        override val id: String,

        val subscribed: Boolean?,
        val filter: NotificationFilter?,
        val email: Boolean?,
        val push: Boolean?,
        val ignoreSystemEvents: Boolean?,

        override val temporaryId: String? = null
) : ARecord {
    /**
     * No outside code can set this, so it stays false here. It is not a constructor argument, so
     * equals ignores it.
     */
    override var archived: Boolean = false
        private set
}
