/*
 * Bit flags that calcScore ORs into a search score; Negative reuses the Archived bit.
 */
package circlet.teamdir

object MatchResults {
    const val Absence = 512
    const val AbsenceNotStarred = 2
    const val Archived = 2048
    const val Location = 16
    const val Negative = Archived
    const val Profile = 64
    const val Project = 128
    const val Starred = 256
    const val StarredTeam = 1024
    const val Team = 32
}
