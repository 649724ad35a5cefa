/*
 * Records one subscription to notifications for a named package in a repository, with flags that
 * pick stable and pre-release versions.
 */
package circlet.client.api.packages.notifications

import circlet.client.api.packages.PackageRepository
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PackageNotification(
    override val id : String,
    val repository: Ref<PackageRepository>,
    val name: String,
    val stable: Boolean,
    val preRelease: Boolean
) : ARecord {
    /**
     * The getter always returns false, so these records are never archived.
     */
    override val archived: Boolean get() = false
    /**
     * Every instance uses the arena prefix as its arenaId.
     */
    override val arenaId: String = PackageNotificationArena.prefix
    /**
     * Starts null, and only this class may assign it.
     */
    override var temporaryId: String? = null
        private set
}
