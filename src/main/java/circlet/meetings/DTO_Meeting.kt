/*
 * Serializable meeting record carrying summary, participants, locations, recurrence and permission
 * flags. It also exposes an arena id derived from its own id, a mutable temporary id, a delete
 * check and a short log string.
 */
package circlet.meetings

import circlet.client.api.MeetingOrganizer
import circlet.client.api.MeetingOrigin
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.common.calendar.CalendarEventSpec
import circlet.common.meetings.MeetingModificationPreference
import circlet.common.meetings.MeetingVisibility
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class DTO_Meeting(
    override val id: String,
    override val archived: Boolean = false,
    val summary: String,
    val description: String?,
    val locations: Array<Ref<TD_Location>>,
    val profiles: Array<Ref<TD_MemberProfile>>,
    val teams: Array<Ref<TD_Team>>,
    val occurrenceRule: CalendarEventSpec,
    val origin: MeetingOrigin,
    val googleMeetLink: String?,
    val visibility: MeetingVisibility,
    val modificationPreference: MeetingModificationPreference,
    val organizer: MeetingOrganizer,
    val etag: Long,
    val googleEventId: String?,
    val privateDataSubstituted: Boolean,
    val canModify: Boolean,
    val canDelete: Boolean?
) : ARecord {
    /**
     * Computed once at construction from id, so it always matches the id passed in.
     */
    override val arenaId: String = meetingArenaId(RMeetingArena, id)

    /**
     * Starts null and can be set after construction; it is not a constructor parameter.
     */
    override var temporaryId: String? = null

    // Falls back to canModify when no explicit delete permission is given
    fun checkCanDelete(): Boolean {
        return canDelete ?: canModify
    }

    /**
     * Includes only the id, the Google event id and the quoted summary, not the other fields.
     */
    override fun toString(): String {
        return "id=$id, googleId=$googleEventId, '$summary'"
    }
}
