/*
 * Builds and fills CalendarEventModel values for drafts under the JVM class name DraftVMKt. Two
 * functions create new models, one from another model and one from the draft's resolved meeting.
 * The two updateWith extensions write into an existing model instead.
 */
@file:JvmName("DraftVMKt")

package circlet.draft

import circlet.calendars.CalendarEventModel
import circlet.client.api.DR_Draft
import circlet.client.api.MeetingRecord
import circlet.client.api.TD_Location
import circlet.common.toTimeZone
import circlet.platform.client.resolve

fun copyCalendarEventModel(model: CalendarEventModel): CalendarEventModel {
    // toList gives the copy its own list, though the EventLocation items in it are shared.
    return CalendarEventModel(model.timezone, model.start, model.end, model.locations.toList(), model.allDay, model.id)
}

/**
 * Unlike the copy function, this leaves id untouched and assigns locations by reference, so both
 * models then share one list.
 */
fun CalendarEventModel.updateWith(state: CalendarEventModel) {
    this.timezone = state.timezone
    this.start = state.start
    this.end = state.end
    this.locations = state.locations
    this.allDay = state.allDay
}

fun CalendarEventModel.updateWith(draft: DR_Draft?) {
    // With no draft, no meeting reference or a null resolve, the model is left unchanged.
    val meetingRecord = draft?.meeting?.resolve() as MeetingRecord?
    if (meetingRecord != null) {
        // the timezone is only replaced when the meeting has one
        meetingRecord.timezone?.let { tz ->
            timezone = tz.toTimeZone()
        }
        start = meetingRecord.starts
        end = meetingRecord.finishes
        // Each room is resolved to a TD_Location, and the existing locations are replaced rather
        // than merged.
        this.locations = meetingRecord.rooms.map { CalendarEventModel.EventLocation(it.resolve() as TD_Location) }
            // A null allDay counts as false.
            allDay = meetingRecord.allDay == true
        id = meetingRecord.id
    }
}

fun createCalendarEventModel(draft: DR_Draft?): CalendarEventModel {
    val meetingRecord = draft?.meeting?.resolve() as MeetingRecord?
    if (meetingRecord != null) {
        return CalendarEventModel(
            meetingRecord.timezone?.let { tz ->
                tz.toTimeZone()
            },
            meetingRecord.starts,
            meetingRecord.finishes,
            meetingRecord.rooms.map {
                CalendarEventModel.EventLocation(
                    it.resolve() as TD_Location
                )
            },
            meetingRecord.allDay == true,
            meetingRecord.id
        )
    }
    else {
        // Without a meeting, the model takes CalendarEventModel's default values.
        return CalendarEventModel()
    }
}
