/*
 * Declares global roles that serve as templates for the project roles. Each template wraps one
 * PredefinedProjectRoleDescriptor and copies its title, membership type, accepted right types,
 * legacy code and category, and feature flag, while supplying its own code and description.
 * Because the class extends the global descriptor, scope is GLOBAL and immutableRights takes that
 * constructor's default of false.
 */
package circlet.common.permissions

abstract class PredefinedProjectTemplateRoleDescriptor(
    code: RoleCode,
    val projectRoleDescriptor: PredefinedProjectRoleDescriptor,
    description: String
) : PredefinedGlobalRoleDescriptor(
    code,
    projectRoleDescriptor.title,
    description,
    projectRoleDescriptor.membershipType,
    projectRoleDescriptor.acceptedRightTypes,
    projectRoleDescriptor.oldCode,
    projectRoleDescriptor.oldCategory
) {
    /**
     * The value is read from the wrapped role. For example, ProjectAutomationTemplate gets
     * AUTOMATION, and the other three get null.
     */
    override val featureFlag = projectRoleDescriptor.featureFlag

    /**
     * Each template has a code distinct from the project role it wraps. Because equality goes by
     * code, a template never equals its project role.
     */
    object ProjectAdminTemplate : PredefinedProjectTemplateRoleDescriptor(
        RoleCode("ProjectTemplate.Admin"), PredefinedProjectRoleDescriptor.ProjectAdmin,
        "This template defines which permissions are available to project administrators in new projects. The permissions that are assigned to the corresponding **Project Admin** role can be changed at the project level."
    )

    object ProjectMemberTemplate : PredefinedProjectTemplateRoleDescriptor(
        RoleCode("ProjectTemplate.Member"), PredefinedProjectRoleDescriptor.ProjectMember,
        "This template defines which permissions are available to project members in new projects. The permissions that are assigned to the corresponding **Project Member** role can be changed at the project level."
    )

    object ProjectGuestTemplate : PredefinedProjectTemplateRoleDescriptor(
        RoleCode("ProjectTemplate.Guest"), PredefinedProjectRoleDescriptor.ProjectGuest,
        "This template defines which permissions are available to any member of the organization in new projects. The permissions that are assigned to the corresponding role for **Everyone Else** can be changed at the project level."
    )

    object ProjectAutomationTemplate : PredefinedProjectTemplateRoleDescriptor(
        RoleCode("ProjectTemplate.Automation"), PredefinedProjectRoleDescriptor.ProjectAutomation,
        "This template defines which permissions are available to the built-in automation service in new projects. The permissions that are assigned to the corresponding **Automation Service** role can be changed at the project level."
    )
}
