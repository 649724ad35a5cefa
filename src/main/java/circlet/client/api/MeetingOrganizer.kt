/*
 * An organizer is either a member profile ref or an external user known only by email.
 */
package circlet.client.api

import circlet.platform.api.Ref

sealed class MeetingOrganizer {
    class User(val profileRef: Ref<TD_MemberProfile>) : MeetingOrganizer()

    class ExternalUser(val email: String) : MeetingOrganizer()
}
