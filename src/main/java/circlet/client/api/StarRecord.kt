/*
 * Serializable record of whether one item of a given kind is starred; it is never archived.
 */
package circlet.client.api

import circlet.common.star.StarredItemKind
import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class StarRecord(override val id: String, val kind: StarredItemKind, val starred: Boolean) : ARecord {
    /**
     * The arena is derived from the kind through starArenaId.
     */
    override val arenaId: String get() = starArenaId(kind)
    override val archived: Boolean get() = false
    override val temporaryId: String? get() = null
}
