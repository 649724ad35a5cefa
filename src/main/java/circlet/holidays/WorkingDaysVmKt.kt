/*
 * Builds public-holiday calendar refs from id strings and resolves a location's effective workdays
 * through its parents.
 */
package circlet.holidays

import circlet.client.api.PublicHolidayCalendarArena
import circlet.client.api.PublicHolidayCalendarRecord
import circlet.client.api.TD_Location
import circlet.client.api.TD_Location_DefaultWorkdays
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.client.resolve

public fun String.publicHolidayCalendarRef(resolver: RefResolver): Ref<PublicHolidayCalendarRecord> = Ref(this, PublicHolidayCalendarArena.prefix, resolver)

// Walks up the parent chain until a location defines its own workdays.
public fun TD_Location.workdays(): Array<Int> {
    var c: TD_Location? = this
    while (c != null) {
        c.workdays?.let {
            return it
        }
        // A missing parent ends the loop, so the defaults are returned.
        c = c.parent?.resolve()
    }
    return TD_Location_DefaultWorkdays
}
