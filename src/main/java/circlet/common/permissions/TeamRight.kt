/*
 * Each TeamRight passes TeamRightType, an empty string and RightGroup.Teams to Right. EditTeam
 * differs only in its code, "Team.Edit", and its title.
 */
package circlet.common.permissions

open class TeamRight(
    uniqueCode: UniqueRightCode,
    title: String
) : Right(TeamRightType, uniqueCode, title, "", RightGroup.Teams) {

    object TeamRightType : RightType("Team rights")

    object EditTeam : TeamRight(UniqueRightCode("Team.Edit"), "Edit team")
}
