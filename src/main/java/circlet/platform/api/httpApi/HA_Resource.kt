/*
 * Describes one API resource: its path, display names, links to parent and nested resources, and
 * its endpoints, stored as a record.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class HA_Resource(override val id: String,
                  val path             : HA_Path,
                  val displaySingular  : String,
                  val displayPlural    : String,
                  val parentResource   : Ref<HA_Resource>?,
                  val nestedResources  : List<Ref<HA_Resource>>,
                  val endpoints        : List<HA_Endpoint>) : ARecord {
    /**
     * Fixed getters: every resource reports the arena prefix as its arena id, is never archived
     * and never has a temporary id.
     */
    override val arenaId: String get() = HA_ResourceArena.prefix
    override val archived: Boolean get() = false
    override val temporaryId: String? get() = null
}
