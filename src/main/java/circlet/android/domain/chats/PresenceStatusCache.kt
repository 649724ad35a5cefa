/*
 * Gives an observable, possibly null, presence status for an id.
 */
package circlet.android.domain.chats

import circlet.client.api.PresenceStatus
import runtime.reactive.Property

interface PresenceStatusCache {
    fun getPresenceStatus(id: String): Property<PresenceStatus?>
}
