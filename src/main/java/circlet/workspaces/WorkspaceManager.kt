/*
 * Supplies the workspace-specific hooks for the base manager. createWorkspaceState fetches the
 * signed-in user's info and pairs it with the client token, and createWorkspace later wraps that
 * state in a Workspace after seeding the people arena with the user's own profile. updateMyProfile
 * copies fresh profile fields into the Workspace's properties on the Ui dispatcher. Sign-out and
 * the text form of the state are delegated to API and helper calls.
 */
package circlet.workspaces

import circlet.client.api.PeopleArena
import circlet.client.api.impl.authenticationSessions
import circlet.client.api.impl.me
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.resolve
import circlet.platform.client.uiRefResolver
import circlet.platform.workspaces.AbstractWorkspaceManager
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.platform.workspaces.WorkspaceManagerHost
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.persistence.Persistence
import runtime.persistence.PersistenceConfiguration
import runtime.Ui
import java.io.IOException

open class WorkspaceManager(
    val lifetime: Lifetime,
    host : WorkspaceManagerHost,
    clientPersistence : Persistence,
    authPersistence : Persistence,
    persistenceConfiguration: PersistenceConfiguration,
    wsConfig : WorkspaceConfiguration
) : AbstractWorkspaceManager<Workspace, WorkspaceState>(lifetime, host, clientPersistence, authPersistence, persistenceConfiguration, wsConfig) {
    override suspend fun createWorkspaceState(client: KCircletClient): WorkspaceState {
        val info = client.api.me().info()
        return info.toWorkspaceState(client.token)
    }

    override suspend fun createWorkspace(wsLifetime: Lifetime, client: KCircletClient, state: WorkspaceState): Workspace {
        // The cast fails with ClassCastException if the arena found for this prefix is not a
        // ClientArena.
        val peopleArena = client.arena.lookupArena(PeopleArena.prefix, false) as ClientArena

        // Put the own profile into the people arena if it is not there yet
        val profile = state.profile as ARecord
        val arenaManager = client.arena
        val profileRef = Ref<ARecord>(profile.id, profile.arenaId, uiRefResolver(arenaManager.lifetime, arenaManager))
        // The optimistic update is applied only when the profile is missing, so a record already
        // cached in the arena is left as it is.
        if (peopleArena.lookupRef(profileRef) == null) {
            peopleArena.unsafeApplyOptimisticUpdate(listOf(state.profile))
        }

        return Workspace(wsLifetime, client, state)
    }

    /**
     * onUpdated runs once after the bulk copy, then again on every emission of the profile
     * property.
     */
    override fun updateMyProfile(ws: Workspace, onUpdated: suspend () -> Unit) {
        launch(ws.lifetime, Ui) {
            backoff {
                val info = ws.client.api.me().info()
                ws.profilePicProperty.value = info.profilePic
                ws.preferredLanguageProperty.value = info.preferredLanguage.id
                ws.englishLanguageProperty.value = info.englishLanguage.resolve()
                ws.navBarProjectsProperty.value = info.navBarProjects
                ws.firstDayOfWeekProperty.value = info.firstDayOfWeek
                ws.themeNameProperty.value = info.themeName
                onUpdated()

                // The subscription is tied to ws.lifetime rather than the enclosing coroutine, so
                // it keeps firing until the workspace ends.
                info.profile.property().forEach(ws.lifetime) { profile ->
                    launch(ws.lifetime, Ui) {
                        ws.me.value = profile
                        onUpdated()
                    }
                }
            }
        }
    }

    override suspend fun doTerminateAuthSessions(ws: Workspace) {
        ws.client.api.authenticationSessions().signOut()
    }

    override fun printWorkspaceState(state: WorkspaceState): String = workspaceStateToString(state)

    @Throws(IOException::class)
    override fun parseWorkspaceState(text: String): WorkspaceState = workspaceStateFromString(text)
}
