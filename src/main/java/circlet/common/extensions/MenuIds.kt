/*
 * Menu ids for sidebars, the global nav bar and the repository and project root menus. Each is a
 * const string whose dotted value gives its place, for example Sidebar.Profile.Schedule. Const
 * vals are inlined at each use, so changing a value only reaches callers once they are recompiled.
 */
package circlet.common.extensions

/**
 *  Constants for sidebar menu and root menus for easy usage.
 */
object MenuIds {
    /**
     * Team Sidebar
     */
    const val teamSidebar: String = "Sidebar.Team"

    /**
     * Location Sidebar
     */
    const val locationSidebar: String = "Sidebar.Location"

    /**
     * Profile Sidebar
     */
    const val profileSidebarPersonal: String = "Sidebar.Profile.Personal"
    /**
     * Its value is profileSidebarPersonal's value followed by .My, so the two ids differ only by
     * that suffix.
     */
    const val profileSidebarPersonalMy: String = "Sidebar.Profile.Personal.My"
    const val profileSidebarSchedule: String = "Sidebar.Profile.Schedule"
    const val profileSidebarSecurity: String = "Sidebar.Profile.Security"
    const val profileSidebarWorkspace: String = "Sidebar.Profile.Workspace"

    /**
     * Administration Sidebar
     */
    const val ManageAccess: String = "Sidebar.Administration.Access"
    const val ManageCustomization: String = "Sidebar.Administration.Customization"
    const val ManageDebug: String = "Sidebar.Administration.Debug"
    const val ManageExtensions: String = "Sidebar.Administration.Extensions"
    const val ManageIntegrations: String = "Sidebar.Administration.Integrations"
    const val ManageOrganization: String = "Sidebar.Administration.Organization"
    /**
     * Support belongs to the Administration sidebar even though its name lacks the Manage prefix.
     */
    const val Support: String = "Sidebar.Administration.Support"

    /**
     * Global Nav Bar
     */
    const val globalAddMenu: String = "Global.Add"
    /**
     * Same string as HintIds.globalProfileMenu; globalAddMenu above likewise matches
     * HintIds.globalAddMenu.
     */
    const val globalProfileMenu: String = "Global.Profile"
    const val globalSections: String = "Global.Sections"

    /**
     * Repository Root Menus
     */
    const val repositoryMenu: String = "Repository.Settings"

    /**
     * Project Root Menus
     */
    const val projectSettingsMenu: String = "Project.Settings"
    const val projectToolsMenu: String = "Project.Tools"

    /**
     * Internal
     */
    const val internalTools = "Internal.Tools"
    /**
     * The internal ids leave out the explicit String type, which is inferred from the literal.
     */
    const val internalSamples = "Internal.Samples"
    const val internalUiSandbox = "Internal.Ui.Sandbox"
    const val internalSettings = "Internal.Settings"
}
