/*
 * Serializable meeting with start and finish times, an optional time zone, an all-day flag, rooms,
 * participants and an optional article ref. It takes its arena id from MeetingArena's prefix and
 * never has a temporary id.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.ATimeZone
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MeetingRecord(
    override val id: String,
    override val archived: Boolean,
    val starts: KDateTime,
    val finishes: KDateTime,
    val timezone: ATimeZone?,
    val allDay: Boolean,

    var rooms: Array<Ref<TD_Location>>,
    var participants: Array<Participant>,

    val article: Ref<ArticleRecord>?
) : ARecord {

    override val arenaId: String
        get() = MeetingArena.prefix

    override val temporaryId: String?
        get() = null
}
