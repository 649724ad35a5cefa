/*
 * Filters calendar event refs down to meeting refs, casting each Meeting-kind ref and dropping
 * every other kind.
 */
@file:JvmName("MeetingsKt")

package circlet.meetings

import circlet.client.api.CalendarEventKind
import circlet.client.api.CalendarEventRef
import circlet.platform.api.Ref

val List<CalendarEventRef>.meetings get() = mapNotNull {
    when(it.kind) {
        CalendarEventKind.Meeting -> it.ref as Ref<DTO_Meeting>
        else -> null
    }
}
