/*
 * Reacts to a new team list only when an organizer is set. Within the view model's lifetime on the
 * UI context, it asks the team directory whether the organizer is a member of those teams, and if
 * so removes the organizer from the profiles list.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Team
import circlet.client.api.impl.teamDirectory
import circlet.platform.api.Ref

import libraries.coroutines.extra.launch
import runtime.ui

internal class OrganizerTeamsHandler(private val vm: MeetingVM) : (List<Ref<TD_Team>>) -> Unit {
    override fun invoke(currentTeams: List<Ref<TD_Team>>) {
        val organizer = vm.organizer.value ?: return
        launch(vm.lifetime, ui) {
            if (teamDirectory(vm.client.api).checkProfileIsTeamMember(organizer.id, currentTeams.map { it.id })) {
                vm.profiles.value = vm.profiles.value.filter { profile -> profile.id != organizer.id }
            }
        }
    }
}
