/*
 * Holds the team and location that a draft targets, each in a mutable cell. New instances are
 * built from another instance or from a draft, and updateWith overwrites an existing instance in
 * place. isEmpty is true only when neither value is set.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.client.api.TD_Location
import circlet.client.api.TD_Team
import circlet.platform.client.resolve
import runtime.reactive.mutableCell

class DraftTargetAudienceVM(initialTeam: TD_Team?, initialLocation: TD_Location?) {
    var team: TD_Team? by mutableCell(initialTeam)
    var location: TD_Location? by mutableCell(initialLocation)

    companion object {
        // Only the two references are copied into fresh cells, so later assignments on either
        // instance do not affect the other.
        fun create(model: DraftTargetAudienceVM): DraftTargetAudienceVM {
            return DraftTargetAudienceVM(
                model.team,
                model.location
            )
        }

        fun create(draft: DR_Draft?): DraftTargetAudienceVM {
            // A null draft or a missing reference gives null. Otherwise the cast to a non-null
            // type fails unless resolve returns a TD_Team.
            val team = draft?.team?.let { (it.resolve() as TD_Team) }
            val location = draft?.location?.let { (it.resolve() as TD_Location) }
            return DraftTargetAudienceVM(
                team,
                location
            )
        }
    }

    fun updateWith(state: DraftTargetAudienceVM) {
        team = state.team
        location = state.location
    }

    fun updateWith(draft: DR_Draft?) {
        team = draft?.team?.let { (it.resolve() as TD_Team) }
        location = draft?.location?.let { (it.resolve() as TD_Location) }
    }

    fun isEmpty(): Boolean {
        return team == null && location == null
    }
}
