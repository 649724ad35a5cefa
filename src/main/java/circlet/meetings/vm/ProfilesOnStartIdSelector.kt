/*
 * Extracts the id string from a member profile ref, ignoring everything else it carries.
 */
package circlet.meetings.vm

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

internal object ProfilesOnStartIdSelector : (Ref<TD_MemberProfile>) -> String {
    override fun invoke(chosen: Ref<TD_MemberProfile>): String {
        return chosen.id
    }
}
