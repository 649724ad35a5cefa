package circlet.client.api.impl

import circlet.client.api.packages.notifications.PackageNotifications
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy, which registers its version again in init.
 */
fun ApiService.packageNotifications() : PackageNotifications = PackageNotificationsProxy(this)
