/*
 * Builds the services for one server. All user data lives in a substorage named by the server URL,
 * split into client-offline data, settings and per-user extras. A WorkspaceManager backs sign-in
 * through LoginImpl. Whenever the manager's workspace changes, the shell publishes a new
 * WorkspaceUserSessionImpl for that workspace, or clears the session when there is no workspace.
 * When the manager host reports an auth failure, the shell signs the user out.
 */
package circlet.android.domain.workspace

import android.content.Context

import circlet.android.app.Endpoint
import circlet.common.oauth.androidOAuthConfig
import circlet.common.entity.SyncableEntity
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.platform.workspaces.WorkspaceManagerHost
import circlet.workspaces.WorkspaceManager

import libraries.coroutines.extra.Lifetime

import runtime.persistence.Persistence
import runtime.persistence.PersistenceConfiguration
import runtime.persistence.PersistenceKey
import runtime.reactive.LifetimedValue
import runtime.reactive.LifetimedValueSource
import runtime.reactive.Property
import runtime.reactive.Source
import runtime.reactive.setValue
import runtime.reactive.view

class WorkspaceShellImpl(
    appLifetime: Lifetime,
    private val context: Context,
    override val endpoint: Endpoint,
    authPersistence: Persistence,
    userDataPersistence: Persistence,
    private val daemon: WorkspacesDaemon
) : WorkspaceShell {
    /**
     * Keying storage by server URL keeps data from different servers apart.
     */
    private val persistence = userDataPersistence.substorage(endpoint.serverUrl)
    private val clientPersistence: Persistence = persistence.substorage("client-offline")
    private val extraPersistence = persistence.substorage("extra")
    private val clientPersistenceConfig = PersistenceConfiguration(PersistenceKey.Arena)

    /**
     * The manager calls authFailed on this host, and the shell answers by signing out through
     * login.
     */
    private val managerHost = object : WorkspaceManagerHost() {
        override suspend fun authFailed() {
            if (log.isDebugEnabled) log.debug("WorkspaceShell manager host auth failed.")
            login.signOut()
        }
    }

    private val workspaceConfig = androidConfig(endpoint.serverUrl)

    private val manager: WorkspaceManager = WorkspaceManager(
        appLifetime,
        managerHost,
        clientPersistence,
        authPersistence,
        clientPersistenceConfig,
        workspaceConfig
    )

    /**
     * Settings get their own substorage beside client-offline and extra, under the same server
     * storage.
     */
    private val settingsSource = WorkspaceSettingsSource(appLifetime, persistence.substorage("settings"), endpoint)

    override val settings: Property<SyncableEntity<WorkspaceSettings>>
        get() = settingsSource.settingsState

    override val login: WorkspaceLogin = LoginImpl(appLifetime, manager)

    private val _userSession = LifetimedValueSource<WorkspaceUserSession>(appLifetime)
    override val userSession: Source<LifetimedValue<WorkspaceUserSession>>
        get() = _userSession

    init {
        // view runs the block for each workspace value and gives it a lifetime; a null workspace
        // means no one is signed in, so the session is cleared.
        manager.workspace.view(appLifetime) { workspaceLifetime, workspace ->
            if (workspace == null) {
                _userSession.clearValue()
                return@view
            }
            // The current user's id selects the extras substorage, so two users on the same server
            // keep separate extra data.
            val me = workspace.me.value
            // The session object and its registration share workspaceLifetime, so both are bound
            // to this workspace value.
            _userSession.setValue(
                WorkspaceUserSessionImpl(
                    workspaceLifetime,
                    context,
                    extraPersistence.substorage(me.id),
                    daemon,
                    workspace
                ),
                workspaceLifetime
            )
        }
    }
}

/**
 * Combines the server URL with the Android OAuth client id and secret into the manager's
 * configuration.
 */
internal fun androidConfig(server: String): WorkspaceConfiguration = WorkspaceConfiguration(server, androidOAuthConfig.clientId, androidOAuthConfig.clientSecret)
