/*
 * Holds the data kept for one workspace session: the member's profile, auth token, display
 * preferences and navigation-bar projects.
 */
package circlet.workspaces

import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.workspaces.CoreWorkspaceState

/**
 * Implements CoreWorkspaceState by overriding token, and as a data class it compares and copies by
 * all eight fields.
 */
data class WorkspaceState(
    val profile: TD_MemberProfile,
    override val token: TokenInfo,
    val profilePic: String?,
    val preferredLanguage: String,
    val englishLanguage: TD_Language,
    val navBarProjects: List<String>,
    val firstDayOfWeek: Int,
    val themeName: String?
) : CoreWorkspaceState
