/*
 * Builds a WorkspaceState from a MeInfo and a token; JvmName fixes the Java facade class name.
 */
@file:JvmName("WorkspaceStateKt")

package circlet.workspaces

import circlet.client.api.MeInfo
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.client.resolve

fun MeInfo.toWorkspaceState(tokenInfo: TokenInfo): WorkspaceState {
    // Arguments are positional, so their order must match the constructor; preferredLanguage is
    // reduced to its id.
    return WorkspaceState(
        profile.resolve(),
        tokenInfo,
        profilePic,
        preferredLanguage.id,
        englishLanguage.resolve(),
        navBarProjects,
        firstDayOfWeek,
        themeName
    )
}
