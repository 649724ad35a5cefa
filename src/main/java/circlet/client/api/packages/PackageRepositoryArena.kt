/*
 * Arena descriptor whose prefix becomes every PackageRepository's arenaId; it binds
 * PackageRepository as the record type and is marked single.
 */
package circlet.client.api.packages

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object PackageRepositoryArena : Arena {
    override val prefix: String
        get() = "pkg-repo"

    override val type: KClass<PackageRepository>
        get() = PackageRepository::class

    override val single: Boolean
        get() = true
}
