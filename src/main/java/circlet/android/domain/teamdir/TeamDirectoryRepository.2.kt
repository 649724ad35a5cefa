package circlet.android.domain.teamdir

import circlet.client.api.TD_ProfileName
import circlet.platform.client.resolve
import circlet.teamdir.TeamDirectoryState
import circlet.teamdir.compare
import libraries.klogging.KLoggers

private val log = KLoggers.logger { }

fun List<TeamDirectoryState.Record>.sortedByName() = sortedWith { a: TeamDirectoryState.Record?, b: TeamDirectoryState.Record? ->
    val aName = a?.profile?.resolve()?.name ?: TD_ProfileName("", "")
    val bName = b?.profile?.resolve()?.name ?: TD_ProfileName("", "")
    aName compare bName
}
