/*
 * Defines the arena that stores PackageNotification records, whose prefix each record copies into
 * arenaId.
 */
package circlet.client.api.packages.notifications

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object PackageNotificationArena : Arena {
    override val prefix: String = "pkg-notify"
    override val type: KClass<PackageNotification> = PackageNotification::class
    override val single: Boolean = true
}
