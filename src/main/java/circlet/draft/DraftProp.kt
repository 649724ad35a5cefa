/*
 * Typed accessors that each read one property from a DR_Draft, carrying a name for logging and a
 * flag for calendar-event attributes. DraftChange compares these readings with model state. It
 * drops the flagged ones when the draft is not a calendar event. Meeting-based accessors call
 * resolve on draft.meeting at each read and give null when there is no meeting.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.common.toTimeZone
import circlet.platform.api.KDateTime
import circlet.platform.client.resolve

/**
 * isCalendarEventAttribute defaults to false; only the EVENT_ accessors set it to true.
 */
internal abstract class DraftProp<T>(val name: String, val isCalendarEventAttribute: Boolean = false) {
    abstract fun getValue(draft: DR_Draft): T

    companion object {
        public val TITLE = object : DraftProp<String>("TITLE") {
            public override fun getValue(draft: DR_Draft): String = draft.title
        }
        public val TEXT = object : DraftProp<String>("TEXT") {
            public override fun getValue(draft: DR_Draft): String = draft.text
        }
        public val TEXT_VERSION = object : DraftProp<Long?>("TEXT_VERSION") {
            public override fun getValue(draft: DR_Draft): Long? = draft.version
        }

        public val TEAM = object : DraftProp<String?>("TEAM") {
            // Team and location are compared by id, so a missing reference reads as null.
            public override fun getValue(draft: DR_Draft): String? = draft.team?.id
        }
        public val LOCATION = object : DraftProp<String?>("LOCATION") {
            public override fun getValue(draft: DR_Draft): String? = draft.location?.id
        }

        /**
         * Not flagged as an event attribute, so it survives the non-event filter in byState.
         */
        public val IS_CAL_EVENT = object : DraftProp<Boolean?>("IS_CAL_EVENT") {
            public override fun getValue(draft: DR_Draft) = draft.calendarEvent
        }

        public val EVENT_ALL_DAY = object : DraftProp<Boolean?>("EVENT_ALL_DAY", true) {
            public override fun getValue(draft: DR_Draft) =
                draft.meeting?.resolve()?.allDay
        }
        public val EVENT_TIMEZONE = object : DraftProp<String?>("EVENT_TIMEZONE", true) {
            // The timezone is converted through toTimeZone and read back as its id string.
            public override fun getValue(draft: DR_Draft) =
                draft.meeting?.resolve()?.timezone?.toTimeZone()?.timezone?.id
        }
        public val EVENT_START = object : DraftProp<KDateTime?>("EVENT_START", true) {
            public override fun getValue(draft: DR_Draft) = draft.meeting?.resolve()?.starts
        }
        public val EVENT_END = object : DraftProp<KDateTime?>("EVENT_END", true) {
            public override fun getValue(draft: DR_Draft) = draft.meeting?.resolve()?.finishes
        }
        public val EVENT_LOCATIONS =
            object : DraftProp<Array<String>?>("EVENT_LOCATIONS", true) {

                // Room references become an array of ids; if there is no meeting or no rooms, the
                // result is null.
                public override fun getValue(draft: DR_Draft) : Array<String>? = draft.meeting?.resolve()?.rooms?.map { ref -> ref.id }?.toTypedArray()
            }
    }
}
