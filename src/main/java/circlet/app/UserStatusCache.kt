/*
 * Keeps one observable presence property per user id and updates it from the server. init watches
 * the client's connection status. On a connected state it subscribes to pushed presence changes
 * and merges a fetched full list. On any other state it rebuilds every cached status from false
 * and its old timestamp. getStatus creates entries lazily, so a property handed out before data
 * arrives is the same one later updated. The map is guarded by synchronizing on itself.
 */
package circlet.app

import circlet.client.api.NEVER_SEEN
import circlet.client.api.PresenceStatus
import circlet.client.api.impl.userPresenceService
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.reactive.view

class UserStatusCache {
    val statuses = mutableMapOf<String, MutableProperty<PresenceStatus>>()

    internal fun init(client: KCircletClient) {
        val lifetimeSource = client.lifetime.nested()
        client.connectionStatus.view(lifetimeSource) { lt, con ->
            when (con) {
                is ConnectionStatus.Connected -> {
                    launch(lt, Ui) {
                        lt.nested().let { subscriptionLifetime ->
                            val stream = client.api.userPresenceService().subscribe(subscriptionLifetime)
                            stream.launchForEach(subscriptionLifetime, Ui) {
                                getStatus(it.user, it.status).value = it.status
                            }
                        }

                        client.api.userPresenceService().statuses().forEach {
                            val status = getStatus(it.user, it.status)
                            // keep the newer of the cached and the fetched status
                            if (status.value != it.status && (status.value.timestamp == null ||
                                    it.status.timestamp != null && status.value.timestamp!! < it.status.timestamp!!))
                                status.value = it.status
                        }
                    }
                }
                else -> {
                    synchronized(statuses) {
                        statuses.forEach {
                            it.value.value = PresenceStatus(false, it.value.value.timestamp)
                        }
                    }
                }
            }
        }
    }

    fun getStatus(userId: String, default: PresenceStatus = NEVER_SEEN): MutableProperty<PresenceStatus> =
        synchronized(statuses) {
            // The default is used only for an unseen id; an existing property is returned
            // unchanged even if the default differs.
            statuses.getOrPut(userId) { default.mutableProperty() }
        }
}
