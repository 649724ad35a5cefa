/*
 * Declares the set of per-workspace services a signed-in user works with: the workspace and the
 * member id, the token source, the identities cache, repositories, chats, push, absences, blogs,
 * connectivity and profile badges. Callers only read these properties. The implementation decides
 * how each one is built and in what order.
 */
package circlet.android.domain.workspace

import circlet.android.domain.AbsencesSteward
import circlet.android.domain.ConnectivitySource
import circlet.android.domain.blogs.Blogs
import circlet.android.domain.chats.ChatsAccess
import circlet.android.domain.me.MeRepository
import circlet.android.domain.push.PushAccess
import circlet.android.domain.teamdir.TeamDirectoryRepository
import circlet.android.runtime.IdentitiesCache
import circlet.android.ui.members.widgets.ProfileBadgeProvider
import circlet.platform.api.oauth.TokenSource
import circlet.workspaces.Workspace

interface WorkspaceUserSession {

    val workspace: Workspace
    val userId: String

    val authTokenSource: TokenSource
    val identitiesCache: IdentitiesCache
    val teamDirectoryRepository: TeamDirectoryRepository
    val meRepository: MeRepository
    val pushAccess: PushAccess
    val chatsAccess: ChatsAccess
    val absencesSteward: AbsencesSteward
    val blogs: Blogs
    val connectivitySource: ConnectivitySource
    val profileBadgeProvider: ProfileBadgeProvider
}
