/*
 * Defines the profile rights as singleton ProfileRight objects that all use ProfileRightType as
 * their right type and an empty string as their description. Each right has a dotted unique code,
 * a display title and a RightGroup. Some rights also list other rights they grant, which forms
 * chains such as EditPastAbsences to EditAbsences to ViewAbsences.
 */
package circlet.common.permissions

/**
 * Every subclass passes the same ProfileRightType, so the equality key of each right is that
 * type's code joined to the object's own name, and two rights here differ only by that name.
 */
open class ProfileRight(uniqueCode: UniqueRightCode, title: String, group: RightGroup, internal: Boolean = false, grantedRights: List<Right> = emptyList()) : 
    Right(
        ProfileRightType,
        uniqueCode,
        title,
        "",
        group,
        internal,
        grantedRights
    )
{
    object ProfileRightType : RightType("Profile rights")
    object ViewAbsences : ProfileRight(UniqueRightCode("Profile.Absences.View"), "View absences", RightGroup.MemberAbsences)
    /**
     * The reason right directly grants plain viewing, so ApproveAbsences reaches ViewAbsences only
     * through two levels of grantedRights.
     */
    object ViewAbsenceReason : ProfileRight(UniqueRightCode("Profile.Absences.ViewReason"), "View profile absence reason", RightGroup.MemberAbsences,grantedRights = listOf(ViewAbsences))
    object ViewAbsenceApproval : ProfileRight(UniqueRightCode("Profile.Absences.ViewApproval"), "View absence approval", RightGroup.MemberAbsences,grantedRights = listOf(ViewAbsences))
    object ApproveAbsences : ProfileRight(UniqueRightCode("Profile.Absences.Approve"),  "Approve absences", RightGroup.MemberAbsences,grantedRights = listOf(ViewAbsenceReason, ViewAbsenceApproval))
    object EditAbsences : ProfileRight(UniqueRightCode("Profile.Absences.Edit"), "Edit absences", RightGroup.MemberAbsences, grantedRights = listOf(ViewAbsences, ViewAbsenceReason))

    /**
     * This right lists only EditAbsences directly, so ViewAbsences and ViewAbsenceReason are
     * reachable only through EditAbsences's own list.
     */
    object EditPastAbsences : ProfileRight(UniqueRightCode("Profile.Absences.EditPast"), "Create or edit past absences", RightGroup.MemberAbsences, grantedRights = listOf(EditAbsences))
    /**
     * The rights from here down grant no other rights and leave internal at its default of false.
     */
    object EditProfile : ProfileRight(UniqueRightCode("Profile.Edit"), "Edit member profile", RightGroup.Members)
    object EditWorkingDays : ProfileRight(UniqueRightCode("Profile.WorkingDays.Edit"), "Edit working days", RightGroup.MemberWorkingDays)
    object EditLanguages : ProfileRight(UniqueRightCode("Profile.Languages.Edit"), "Edit languages", RightGroup.MemberLanguages)
    object ViewPrivateCustomColumns : ProfileRight(UniqueRightCode("Profile.CustomFields.ViewPrivate"), "View confidential custom fields", RightGroup.MemberCustomFields)
    object ViewRestrictedCustomColumns : ProfileRight(UniqueRightCode("Profile.CustomFields.ViewRestricted"), "View restricted custom fields", RightGroup.MemberCustomFields)
    object EditAuthenticationSessions : ProfileRight(UniqueRightCode("Profile.AuthenticationSessions.Edit"), "View and remove authentication sessions", RightGroup.MemberAuthSessions)
    object EditOAuthConsents : ProfileRight(UniqueRightCode("Profile.ApplicationConsents.Edit"), "View and remove application consents", RightGroup.MemberConsents)
}
