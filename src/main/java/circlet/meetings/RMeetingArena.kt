package circlet.meetings

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * Declares the Arena for DTO_Meeting records, with prefix "meet_" and single set to false.
 */
object RMeetingArena : Arena {
    override val type: KClass<out ARecord> = DTO_Meeting::class
    override val prefix: String = "meet_"
    override val single = false
}
