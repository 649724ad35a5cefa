/*
 * Serializable record for a point at integer x and y coordinates, with optional mapId and
 * memberLocation strings and a creation time; its arena id is always the location map point arena
 * prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TD_LocationMapPoint(
    override val id: String,
    val mapId: String?,
    val x: Int,
    val y: Int,
    val created: KDateTime,
    val memberLocation: String?,
    val deleted: Boolean? = false
) : ARecord {
    override val arenaId: String = LocationMapPointArena.prefix
    override val temporaryId: String? = null
    /**
     * A null deleted counts as not archived, so only an explicit true archives the point.
     */
    override val archived: Boolean = deleted ?: false

    override fun toString(): String =
        "TD_LocationMapPoint(id='$id', mapId=$mapId, x=$x, y=$y, created=$created, memberLocation=$memberLocation, deleted=$deleted)"
}
