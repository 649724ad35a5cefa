/*
 * Selects a member profile ref's id string, the only value this mapping reads.
 */
package circlet.meetings.vm

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

internal object RemovedProfileIdSelector : (Ref<TD_MemberProfile>) -> String {
    override fun invoke(chosen: Ref<TD_MemberProfile>): String {
        return chosen.id
    }
}
