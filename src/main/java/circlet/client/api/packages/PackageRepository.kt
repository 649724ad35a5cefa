/*
 * Repository record fitted to the ARecord contract: temporaryId is always null, arenaId is
 * PackageRepositoryArena's prefix, and archived simply mirrors the deleted flag.
 */
package circlet.client.api.packages

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PackageRepository(
    override val id: String,
    val type: PackageType,
    val name: String,
    val description: String?,
    val deleted: Boolean,
    val settings: ES_PackageRepositorySettings?
) : ARecord {

    override val temporaryId: String?
        get() = null

    override val arenaId: String
        get() = PackageRepositoryArena.prefix

    override val archived: Boolean
        get() = this.deleted
}
