/*
 * Selects the id string of a team ref as its key.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Team
import circlet.platform.api.Ref

internal object TeamsOnStartIdSelector : (Ref<TD_Team>) -> String {
    override fun invoke(chosen: Ref<TD_Team>): String {
        return chosen.id
    }
}
