/*
 * Gathers a draft's editable state: a calendar-event flag, the target audience and the calendar
 * event, all seeded from the draft. Copy methods snapshot the audience and the event into new
 * objects. The apply and updateWith methods write a snapshot or a draft back into the same owned
 * objects, so targetAudience and calendarEvent are never replaced.
 */
package circlet.draft

import circlet.calendars.CalendarEventModel
import circlet.client.api.DR_Draft
import runtime.reactive.mutableCell

class DraftVM(draft: DR_Draft?) {
    var isCalendarEvent: Boolean by mutableCell(draft?.calendarEvent ?: false)

    val targetAudience = DraftTargetAudienceVM.create(draft)
    val calendarEvent = createCalendarEventModel(draft)

    fun applyCalendarEventState(isCalendarEvent: Boolean, state: CalendarEventModel) {
        this.isCalendarEvent = isCalendarEvent
        // The state extension copies every field except id, so the event keeps its own id.
        calendarEvent.updateWith(state)
    }

    fun applyDraftModelTargetAudienceModelState(state: DraftTargetAudienceVM) {
        targetAudience.updateWith(state)
    }

    fun copyTargetAudienceState(): DraftTargetAudienceVM {
        return DraftTargetAudienceVM.create(targetAudience)
    }

    fun copyCalendarEventState(): CalendarEventModel {
        return copyCalendarEventModel(calendarEvent)
    }

    fun updateWith(draft: DR_Draft?) {
        isCalendarEvent = draft?.calendarEvent ?: false
        calendarEvent.updateWith(draft)
        targetAudience.updateWith(draft)
    }

    fun isEmpty(): Boolean {
        // Start, end, timezone and locations are not checked, so a model holding only those counts
        // as empty.
        return targetAudience.isEmpty() && !isCalendarEvent && calendarEvent.id == null
    }
}
