/*
 * Labelled meeting modification preferences, each mapped to a MeetingModificationPreference value
 * with an access level.
 */
package circlet.meetings.vm

import circlet.common.meetings.MeetingModificationPreference

object ModificationPreference {
    val everyone = Preference<MeetingModificationPreference>("Everyone", MeetingModificationPreference.EVERYONE, 1)
    val participants = Preference<MeetingModificationPreference>("Participants", MeetingModificationPreference.PARTICIPANTS, 2)
    val owner = Preference<MeetingModificationPreference>("Owner", MeetingModificationPreference.ORGANIZER, 3)

    private val values = listOf(owner, participants, everyone)

    /**
     * Keeps entries whose accessLevel is at least the argument, in owner-first order; 2 yields
     * owner and participants.
     */
    fun getValues(accessLevel: Int) = values.filter { it.accessLevel >= accessLevel }
    fun fromEnum(enumValue: MeetingModificationPreference) = values.firstOrNull { it.enumValue == enumValue }!!
}
