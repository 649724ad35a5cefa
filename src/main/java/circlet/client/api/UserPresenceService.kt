/*
 * Offers presence statuses as a queried array, or as a channel from subscribe, which takes the
 * caller's LifetimeSource.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource

interface UserPresenceService {
    @OldHttpApiMethod(kind = RESTMethodKind.QUERY)
    suspend fun statuses(): Array<UserPresenceStatus>

    suspend fun subscribe(lifetime: LifetimeSource): ReceiveChannel<UserPresenceStatus>
}
