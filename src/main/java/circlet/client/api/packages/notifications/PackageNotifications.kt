/*
 * Declares the packages/notifications REST resource used to find, subscribe to, unsubscribe from
 * and change package notifications, and every call suspends.
 */
package circlet.client.api.packages.notifications

import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource("packages/notifications")
interface PackageNotifications {
    /**
     * Both filters and the result are nullable, so callers must handle finding no subscription.
     */
    suspend fun find(repositoryId: String?, name: String?): Ref<PackageNotification>?
    suspend fun subscribe(repositoryId: String, name: String): Ref<PackageNotification>
    suspend fun unsubscribe(notificationId: String)
    /**
     * Both flags default to null, so a caller can pass only one of them.
     */
    suspend fun update(notificationId: String, stable: Boolean? = null, preRelease: Boolean? = null)
}
