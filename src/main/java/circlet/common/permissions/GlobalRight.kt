/*
 * Declares organization-wide rights as singleton objects that all share one right type,
 * GlobalRightType, and pass their code, title, group and flags up to Right. Each object differs
 * only in its code, title, group, internal flag and grantedRights list. A few rights name others
 * in grantedRights, and ViewAbsenceTypes is the one referenced there.
 */
package circlet.common.permissions

/**
 * Open so the nested objects can extend it; internal defaults to false and grantedRights to an
 * empty list unless a right sets them.
 */
open class GlobalRight(uniqueCode: UniqueRightCode,
                       title: String,
                       group: RightGroup,
                       internal: Boolean = false,
                       grantedRights: List<Right> = emptyList()
) : Right(GlobalRight.GlobalRightType,
    uniqueCode,
    title,
    group = group,
    internal = internal,
    grantedRights = grantedRights) {

    /**
     * The single type object passed to Right for every global right declared here.
     */
    object GlobalRightType : RightType("Global rights")

    /**
     * One of three rights here set to internal = true, all in the Internal group.
     */
    object Superadmin : GlobalRight(UniqueRightCode("Superadmin"),
        "Superadmin",
        RightGroup.Internal,
        internal = true)

    object ViewAbsenceTypes : GlobalRight(UniqueRightCode("Absences.ViewTypes"),
        "View absence types",
        RightGroup.AbsenceTypes)
    /**
     * Both this right and MonitorAbsences below list ViewAbsenceTypes in grantedRights, though
     * they sit in different groups.
     */
    object EditAbsenceTypes : GlobalRight(UniqueRightCode("Absences.EditTypes"),
        "Edit absence types",
        RightGroup.AbsenceTypes,
        grantedRights = listOf(ViewAbsenceTypes))
    object MonitorAbsences : GlobalRight(UniqueRightCode("Absences.Monitor"),
        "Monitor absences",
        RightGroup.MemberAbsences,
        grantedRights = listOf(ViewAbsenceTypes))

    object AddNewProfile : GlobalRight(UniqueRightCode("Profile.Create"),
        "Add new members",
        RightGroup.Members)
    object EditCustomFields : GlobalRight(UniqueRightCode("CustomFields.Edit"),
        "Edit custom fields",
        RightGroup.GlobalCustomFields)
    /**
     * The code says Roles, while the title and group say positions.
     */
    object EditRoles : GlobalRight(UniqueRightCode("Roles.Edit"),
        "Edit positions",
        RightGroup.Positions)
    object EditLocations : GlobalRight(UniqueRightCode("Locations.Edit"),
        "Edit locations",
        RightGroup.Locations)
    object EditReactions : GlobalRight(UniqueRightCode("Reactions.Edit"),
        "Edit reactions",
        RightGroup.Reactions)
    object EditOrganizationInfo : GlobalRight(UniqueRightCode("Organization.Edit"),
        "Edit organization",
        RightGroup.Organization)
    object EditArticles : GlobalRight(UniqueRightCode("Article.Edit"),
        "Edit articles",
        RightGroup.Articles)
    object AddNewTeam : GlobalRight(UniqueRightCode("Team.Create"),
        "Add new teams",
        RightGroup.Teams)
    object ListPrivateProjects : GlobalRight(UniqueRightCode("Project.ViewPrivate"),
        "List private projects",
        RightGroup.PrivateProjects)
    object ManageAuthModule : GlobalRight(UniqueRightCode("AuthModule.Manage"),
        "Manage authentication modules",
        RightGroup.AuthenticationModules)

    /**
     * Along with AdminMaintenanceData and Superadmin, these are the only rights in this class with
     * internal = true.
     */
    object ViewMaintenanceData : GlobalRight(UniqueRightCode("MaintenanceData.View"),
        "View maintenance data",
        RightGroup.Internal,
        internal = true)
    object AdminMaintenanceData : GlobalRight(UniqueRightCode("MaintenanceData.Manage"),
        "Admin maintenance data",
        RightGroup.Internal,
        internal = true)
}
