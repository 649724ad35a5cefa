/*
 * Registers calendar records under a single arena, whose prefix the calendar record also reports
 * as its arena id.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object PublicHolidayCalendarArena: Arena {
    override val prefix: String get() = "hca-main"
    override val type: KClass<PublicHolidayCalendarRecord> get() = PublicHolidayCalendarRecord::class
    override val single: Boolean get() = true
}
