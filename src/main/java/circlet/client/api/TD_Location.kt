/*
 * Serializable location record holding contact, schedule, equipment and parent hierarchy data,
 * stored in the location arena. Several fields are arrays, and the generated data-class equality
 * would compare them by reference. So equals and hashCode are written by hand to compare and hash
 * arrays by content. A nullable array equals another only when both are null or both hold equal
 * elements in the same order.
 */
package circlet.client.api

import circlet.common.locations.LocationType
import circlet.platform.api.ARecord
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.CachedRecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DeprecatedApi
import circlet.platform.api.serialization.ApiSerializable
import java.util.Arrays

@ApiSerializable
data class TD_Location(
    override val id: String,
    val name: String,

    @Deprecated("use tz property that contains no specific offset for a timezone. This property is always null")
    @DeprecatedApi(forRemoval = true, since = "2019.0.1", message = "use tz field that contains no specific offset for a timezone. Field timezone is always null")
    val timezone: ATimeZoneWithOffset?,
    val tz: String?,

    val workdays: Array<Int>?,
    val phones: Array<String>,
    val emails: Array<String>,
    val equipment: Array<String>?,
    val description: String?,
    val address: String?,
    val parent: Ref<TD_Location>?,
    val type: String,
    val mapId: String?,

    @Deprecated("remove it") val channelId: String?,
    override val archived: Boolean
) : ARecord, CachedRecord {
    /**
     * Locations never carry a temporary id.
     */
    override val temporaryId: String? = null
    override val arenaId: String get() = LocationArena.prefix

    /**
     * Parses the stored type string into LocationType; if the string names no constant, valueOf
     * throws IllegalArgumentException.
     */
    fun typeValue(): LocationType {
        return LocationType.valueOf(type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or one of a different runtime class yields false.
        if (other?.let { this::class!! != it::class!! } ?: true) return false

        other as TD_Location

        if (id != other.id) return false
        if (name != other.name) return false
        if (timezone != other.timezone) return false
        if (tz != other.tz) return false
        // Two null arrays count as equal, and one null against one non-null differs. Otherwise
        // elements are compared in order, so [1,2] equals [1,2] but not [2,1].
        if (workdays != null || other.workdays != null) {
            if (workdays != null && other.workdays == null) return false
            if (workdays == null && other.workdays != null) return false
            if (workdays != null && other.workdays != null) {
                if (!workdays.contentEquals(other.workdays)) return false
            }
        }
        // Arrays.equals compares elements, not references, so two separate arrays holding the same
        // phone strings are equal.
        if (!Arrays.equals(phones, other.phones)) return false
        if (!Arrays.equals(emails, other.emails)) return false
        if (equipment != null || other.equipment != null) {
            if (equipment != null && other.equipment == null) return false
            if (equipment == null && other.equipment != null) return false
            if (equipment != null && other.equipment != null) {
                if (!equipment.contentEquals(other.equipment)) return false
            }
        }
        if (description != other.description) return false
        if (address != other.address) return false
        if (parent != other.parent) return false
        if (type != other.type) return false
        if (mapId != other.mapId) return false
        if (archived != other.archived) return false

        return true
    }

    /**
     * Folds each field in with the usual multiply-by-31 step, hashing arrays by content so equal
     * locations hash alike; null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (tz?.hashCode() ?: 0)
        result = 31 * result + (workdays?.contentHashCode() ?: 0)
        result = 31 * result + phones.contentHashCode()
        result = 31 * result + emails.contentHashCode()
        result = 31 * result + (equipment?.contentHashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (mapId?.hashCode() ?: 0)
        result = 31 * result + archived.hashCode()
        return result
    }
}
