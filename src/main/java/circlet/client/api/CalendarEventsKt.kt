/*
 * Keeps only Absence-kind entries and casts their references to absence record references.
 */
@file:JvmName("CalendarEventsKt")

package circlet.client.api

import circlet.platform.api.Ref

val List<CalendarEventRef>.absence: List<Ref<AbsenceRecord>>
    get() = filter { it.kind == CalendarEventKind.Absence }.map { it.ref as Ref<AbsenceRecord> }
