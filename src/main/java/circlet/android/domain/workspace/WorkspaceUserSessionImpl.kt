/*
 * Builds one user's services for a workspace. They share a single lifetime, the workspace client
 * and one identities cache. Order matters here: the cache comes before chats, and chats comes
 * before push access, which takes chatsAccess as an argument. Chats in turn calls back into push
 * access when a chat is viewed. The team directory is built lazily on first read. userId and
 * profileBadgeProvider are computed again on every read.
 */
package circlet.android.domain.workspace

import android.content.Context
import circlet.android.domain.AbsencesStewardImpl
import circlet.android.domain.ConnectivitySource
import circlet.android.domain.blogs.Blogs
import circlet.android.domain.chats.ChatsAccess
import circlet.android.domain.me.MeRepositoryImpl
import circlet.android.domain.push.PushAccess
import circlet.android.domain.teamdir.TeamDirectoryRepository
import circlet.android.runtime.IdentitiesCache
import circlet.android.runtime.IdentitiesCacheImpl
import circlet.android.ui.members.widgets.ProfileBadgeProvider
import circlet.client.api.TD_MemberProfile
import circlet.workspaces.Workspace
import com.google.firebase.iid.FirebaseInstanceId
import libraries.coroutines.extra.Lifetime
import runtime.persistence.Persistence

class WorkspaceUserSessionImpl(
    lifetime: Lifetime,
    context: Context,
    persistence: Persistence,
    daemon: WorkspacesDaemon,

    override val workspace: Workspace
) : WorkspaceUserSession {

    private val _identitiesCache = IdentitiesCacheImpl(lifetime)
    override val identitiesCache: IdentitiesCache get() = _identitiesCache
    override val authTokenSource = workspace.client.tokenSource
    override val connectivitySource = ConnectivitySource(lifetime, context, workspace.client)

    override val meRepository = MeRepositoryImpl(lifetime, workspace.client)

    // pushAccess is read only when the callback fires, after construction has finished
    override val chatsAccess: ChatsAccess =
        ChatsAccess(lifetime, identitiesCache, workspace) { pushAccess.onChatViewed(it) }

    /**
     * chatsAccess is declared above, so it is already set here; swapping the two declarations
     * would hand PushAccess an uninitialised value.
     */
    override val pushAccess = PushAccess(lifetime, context, persistence, daemon, chatsAccess, workspace)
        .apply {
            val firebase = FirebaseInstanceId.getInstance()
            firebase.instanceId.addOnSuccessListener { result ->
                if (!lifetime.isTerminated) {
                    subscribeWithToken(result.token)
                }
            }
        }

    override val teamDirectoryRepository: TeamDirectoryRepository by lazy {
        TeamDirectoryRepository(lifetime, _identitiesCache, workspace.client, workspace.userStatusCache)
    }

    override val absencesSteward = AbsencesStewardImpl(lifetime, _identitiesCache, workspace.client)

    override val blogs = Blogs(workspace.client)

    /**
     * The cast throws unless workspace.me currently holds a TD_MemberProfile.
     */
    override val userId: String get() = (workspace.me.value as TD_MemberProfile).id

    /**
     * Each read creates a new ProfileBadgeProvider.
     */
    override val profileBadgeProvider: ProfileBadgeProvider get() = ProfileBadgeProvider(workspace.client, workspace.me)
}
