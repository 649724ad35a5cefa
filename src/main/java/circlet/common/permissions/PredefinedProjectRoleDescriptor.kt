/*
 * Declares the predefined project-scoped roles as singletons. Every subclass has its scope fixed
 * to PROJECT and immutableRights fixed to false. Every role here accepts only project rights and
 * carries a legacy category with no old code.
 */
package circlet.common.permissions

abstract class PredefinedProjectRoleDescriptor(
    override val code: RoleCode,
    override val title: String,
    override val description: String,
    override val membershipType: PermissionRoleMembershipType,
    override val acceptedRightTypes: Set<RightType>,
    override val oldCode: String?,
    override val oldCategory: String?
) : PredefinedRoleDescriptor() {
    override val scope = PermissionRoleScope.PROJECT
    /**
     * This is fixed rather than taken from the constructor, so no project role can mark its rights
     * as immutable, unlike the global constructor.
     */
    override val immutableRights = false

    /**
     * ProjectAdmin and ProjectMember are EXPLICIT. ProjectGuest and ProjectAutomation are
     * IMPLICIT.
     */
    object ProjectAdmin : PredefinedProjectRoleDescriptor(
        RoleCode("Project.Admin"), "Project Admin",
        "This role defines which permissions are available to project administrators in this project.",
        PermissionRoleMembershipType.EXPLICIT,
        setOf(ProjectRight.ProjectRightType),
        null,
        "PROJECT_ADMINS"
    )

    object ProjectMember : PredefinedProjectRoleDescriptor(
        RoleCode("Project.Member"), "Project Member",
        "This role defines which permissions are available to project members in this project.",
        PermissionRoleMembershipType.EXPLICIT,
        setOf(ProjectRight.ProjectRightType),
        null,
        "PROJECT_MEMBERS"
    )

    object ProjectGuest : PredefinedProjectRoleDescriptor(
        RoleCode("Project.Guest"), "Everyone Else",
        "This role defines which permissions are available to any member of the organization in this project.",
        PermissionRoleMembershipType.IMPLICIT,
        setOf(ProjectRight.ProjectRightType),
        null,
        "PROJECT_MEMBERS_EXTERNAL"
    )

    object ProjectAutomation : PredefinedProjectRoleDescriptor(
        RoleCode("Project.Automation"), "Automation Service",
        "This role defines which permissions are available to the built-in automation service in this project.",
        PermissionRoleMembershipType.IMPLICIT,
        setOf(ProjectRight.ProjectRightType),
        null,
        "PROJECT_AUTOMATION"
    ) {
        /**
         * This is the only featureFlag override shown. ProjectAutomationTemplate copies it, so
         * that template also gets AUTOMATION, while the other roles keep the base default of null.
         */
        override val featureFlag: FeatureFlag = FeatureFlag.AUTOMATION
    }
}
