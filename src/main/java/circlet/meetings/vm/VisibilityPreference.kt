/*
 * Two labelled meeting visibility choices, each tied to a MeetingVisibility value and an access
 * level.
 */
package circlet.meetings.vm

import circlet.common.meetings.MeetingVisibility

object VisibilityPreference {
    val everyone = Preference<MeetingVisibility>("Everyone", MeetingVisibility.EVERYONE, 1)
    val participants = Preference<MeetingVisibility>("Participants", MeetingVisibility.PARTICIPANTS, 2)

    val values = listOf(participants, everyone)

    /**
     * Throws when no entry holds the given value.
     */
    fun fromEnum(enumValue: MeetingVisibility) = values.firstOrNull { it.enumValue == enumValue }!!
}
