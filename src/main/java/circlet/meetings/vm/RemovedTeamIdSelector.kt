/*
 * Maps a team ref to its id string, reading nothing else.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Team
import circlet.platform.api.Ref

internal object RemovedTeamIdSelector : (Ref<TD_Team>) -> String {
    override fun invoke(chosen: Ref<TD_Team>): String {
        return chosen.id
    }
}
