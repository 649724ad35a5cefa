/*
 * Declares the organization-wide predefined roles as singleton objects. Each object fixes its
 * code, title, user-facing description, membership type, the right types it may hold, and its
 * legacy code or category. The scope is pinned to GLOBAL for every subclass. Equality in the base
 * class compares codes only, so each object stands for exactly one role.
 */
package circlet.common.permissions

/**
 * immutableRights defaults to false; here only Self and GlobalAdmin pass true. The project
 * template roles in PredefinedProjectTemplateRoleDescriptor also extend this class, so they count
 * as global roles too.
 */
abstract class PredefinedGlobalRoleDescriptor(
    override val code: RoleCode,
    override val title: String,
    override val description: String,
    override val membershipType: PermissionRoleMembershipType,
    override val acceptedRightTypes: Set<RightType>,
    override val oldCode: String?,
    override val oldCategory: String?,
    override val immutableRights: Boolean = false
) : PredefinedRoleDescriptor() {
    /**
     * The base class derives oldGroupCode from this value, so every global role shares the same
     * legacy group code.
     */
    override val scope = PermissionRoleScope.GLOBAL

    /**
     * The role is implicit and accepts global, team, profile and package repository rights but not
     * project rights; its legacy identity is the category ORG_MEMBER, with oldCode left null.
     */
    object Member : PredefinedGlobalRoleDescriptor(
        RoleCode("Global.OrgMember"),
        "Member",
        "This role defines the base level of permissions that are available to every member of the organization. Specific permissions that are not enabled for this role can be granted separately at the team or project level.",
        PermissionRoleMembershipType.IMPLICIT,
        setOf(GlobalRight.GlobalRightType, TeamRight.TeamRightType, ProfileRight.ProfileRightType, PackageRepositoryRight.PackageRepositoryRightType),
        null,
        "ORG_MEMBER"
    )

    /**
     * The role accepts only profile rights, and immutableRights = true marks its right set as
     * fixed, unlike Member.
     */
    object Self : PredefinedGlobalRoleDescriptor(
        RoleCode("Global.OrgMember.Self"),
        "Self",
        "This role defines which permissions are available to members for the purpose of editing their own records.",
        PermissionRoleMembershipType.IMPLICIT,
        setOf(ProfileRight.ProfileRightType),
        null,
        "ORG_MEMBER_SELF",
        immutableRights = true
    )

    /**
     * The role accepts profile and team rights, because its permissions reach both the team and
     * the team's members.
     */
    object TeamAdmin : PredefinedGlobalRoleDescriptor(
        RoleCode("Global.TeamAdmin"),
        "Team Admin",
        "This role defines which permissions are available to the administrators for specific teams. These permissions apply to the team and its members. To add administrators to a team, access the team from the **Administration** menu, then open the **Administrators** page.",
        PermissionRoleMembershipType.IMPLICIT,
        setOf(ProfileRight.ProfileRightType, TeamRight.TeamRightType),
        null,
        "TEAM_ADMINS"
    )

    /**
     * TeamLead and Manager accept the same single right type and differ only in code, title,
     * description and legacy category.
     */
    object TeamLead : PredefinedGlobalRoleDescriptor(
        RoleCode("Global.TeamLead"), "Team Lead",
        "This role defines which permissions are available to team leads so they can view and update information for other members of the team. To designate a team lead, edit the membership record inside the team page, and enable the **Team Lead** option.",
        PermissionRoleMembershipType.IMPLICIT,
        setOf(ProfileRight.ProfileRightType),
        null,
        "TEAM_LEADS"
    )

    object Manager : PredefinedGlobalRoleDescriptor(
        RoleCode("Global.Manager"), "Manager",
        "This role defines which permissions are available to managers so they can view and update information for their subordinates. To designate a manager, open the membership record of a subordinate inside the team, and select a member in the **Manager** setting.",
        PermissionRoleMembershipType.IMPLICIT,
        setOf(ProfileRight.ProfileRightType),
        null,
        "MANAGERS"
    )

    /**
     * GlobalAdmin is the only EXPLICIT role in this class and the only one here that accepts
     * project rights. Its legacy link is oldCode "Admin" rather than a category. The named title
     * argument still sits in its own position, so the positional arguments after it stay valid.
     */
    object GlobalAdmin : PredefinedGlobalRoleDescriptor(
        RoleCode("Global.Admin"), title = "System Admin",
        "This role defines which permissions are available to system administrators in Space. Specific permissions that are not enabled for this role can be granted separately at the team or project level.",
        PermissionRoleMembershipType.EXPLICIT,
        setOf(GlobalRight.GlobalRightType, ProjectRight.ProjectRightType, TeamRight.TeamRightType, ProfileRight.ProfileRightType, PackageRepositoryRight.PackageRepositoryRightType),
        "Admin",
        null,
        immutableRights = true
    )
}
