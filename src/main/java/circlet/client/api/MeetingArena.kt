/*
 * Arena singleton for MeetingRecord with prefix Meeting and single set to true. MeetingRecord
 * reports this prefix as its arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object MeetingArena : Arena {
    override val type: KClass<MeetingRecord>
        get() = MeetingRecord::class

    override val prefix: String
        get() = "Meeting"

    override val single: Boolean
        get() = true
}
