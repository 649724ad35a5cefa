/*
 * Manages one signed-in workspace at a time. Signing in, from a token or from persisted state,
 * builds a client, a workspace state and a workspace under a fresh lifetime, then publishes the
 * workspace through the `workspace` property. The state is serialized into `authPersistence` under
 * a fixed key so that a later non-interactive sign-in can rebuild it. Subclasses supply creating,
 * printing and parsing the state, profile updates, workspace creation and session termination.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.oauth.payload
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.klogging.KLoggers
import runtime.persistence.Persistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.SequentialLifetimes
import runtime.reactive.mutableProperty
import runtime.Ui
import java.io.IOException

private val log = KLoggers.logger(AbstractWorkspaceManager::class)

abstract class AbstractWorkspaceManager<WS : CoreWorkspace<WSS>, WSS : CoreWorkspaceState>(
    private val lifetime: Lifetime,
    private val host: WorkspaceManagerHost,
    private val clientPersistence: Persistence,
    override val authPersistence: Persistence,
    private val persistenceConfiguration: PersistenceConfiguration,
    val wsConfig: WorkspaceConfiguration,
) : CoreWorkspaceManager<WS, WSS> {

    // Holds the last substorage handed to a client, so that signOut can clear it. It stays null
    // until the first sign-in.
    private var clientPersistenceSubstorage: Persistence? = null
    // Each call to next() ends the previous workspace lifetime before handing out a new one, which
    // stops the old client and its subscriptions.
    private val workspaceLifetimes = SequentialLifetimes(lifetime)

    override val workspace = mutableProperty<WS?>(null)

    override suspend fun signInWithToken(tokenInfo: TokenInfo) {
        log.info("Sign in with token")

        // An expired token is only logged here, and sign-in still continues with it.
        if (tokenInfo.expired(0)) {
            log.error("!tokenInfo.expired()")
        }

        signInWithTokenSource(hostTokenSource(host, tokenInfo, wsConfig))
    }

    suspend fun signInWithTokenSource(tokenSource: TokenSource) {
        val wsLifetime = workspaceLifetimes.next()
        val client = KCircletClient(wsLifetime, tokenSource, wsConfig.server,
            clientPersistenceSubstorage(tokenSource.token()), persistenceConfiguration)
        val wsState = createWorkspaceState(client)
        // The state is stored before the workspace exists, so a restart can restore it through
        // signInNonInteractive.
        authPersistence.put(key = "workspace-state-key", value = printWorkspaceState(wsState))

        val ws = createWorkspace(wsLifetime, client, wsState)

        newWorkspace(ws, wsLifetime)
    }

    override suspend fun signInNonInteractive(): Boolean {
        // An existing workspace is only logged here. Sign-in still proceeds and replaces it.
        if (workspace.value != null) {
            log.error("Can not sign in when there is no workspace created")
        }

        // The lifetime advances before the persisted state is checked, so the current workspace's
        // lifetime ends even when this method returns false.
        val wsLifetime = workspaceLifetimes.next()
        val wsState = workspaceStateFromPersistence() ?: return false

        log.info("Sign in from persisted state")

        val ts = hostTokenSource(host, wsState.token, wsConfig)
        val client = KCircletClient(wsLifetime, ts, wsConfig.server,
            clientPersistenceSubstorage(wsState.token), persistenceConfiguration)
        val ws = createWorkspace(wsLifetime, client, wsState)

        newWorkspace(ws, wsLifetime)
        return true
    }

    private fun clientPersistenceSubstorage(tokenInfo: TokenInfo): Persistence {
        // The substorage is keyed by the token payload's `sub`, so each subject gets separate
        // client storage.
        val substorage = clientPersistence.substorage(tokenInfo.payload().sub)
        clientPersistenceSubstorage = substorage
        return substorage
    }

    override fun signOut(terminateSessions: Boolean, terminateStorage: Boolean) {
        launch(lifetime, Ui) {
            val wsv = workspace.value

            if (terminateSessions) {
                // Session termination runs in its own coroutine, so the cleanup below does not
                // wait for it to finish.
                launch(lifetime, Ui) {
                    log.info("stop authenticationSessions")
                    wsv?.let { doTerminateAuthSessions(it) }
                }
            }

            if (terminateStorage) {
                clientPersistenceSubstorage?.clear()
            }

            log.info("cleanup...")

            // After the pause, the workspace is unpublished, its lifetime is ended, and the auth
            // storage is wiped. With that storage wiped, no persisted state remains for a
            // non-interactive sign-in.
            delay(300)
            workspace.value = null
            workspaceLifetimes.next()
            authPersistence.clear()
        }
    }

    // Returns null when the stored text is missing or empty. On any exception it also deletes the
    // stored key, so unreadable state is not parsed again.
    private suspend fun workspaceStateFromPersistence(): WSS? {
        try {
            val workspaceStateJson = authPersistence.get("workspace-state-key")
            if (workspaceStateJson.isNullOrEmpty()) {
                log.infoIf { "Workspace state is null or empty" }
                return null
            }

            return parseWorkspaceState(workspaceStateJson)
        } catch (e: Throwable) {
            authPersistence.delete("workspace-state-key")
            log.warnIf(e) { "Can not get workspace state from persistence." }
        }

        return null
    }

    private fun newWorkspace(ws: WS, wsLifetime: Lifetime) {
        ws.client.connectionStatus.forEach(wsLifetime) {
            if (it == ConnectionStatus.AuthFailed) {
                // This runs on the eternal lifetime rather than wsLifetime, so the host is still
                // notified if the workspace lifetime ends meanwhile.
                launch(Lifetime.Eternal, Ui) {
                    log.info("sign out due to auth failed received")
                    host.authFailed()
                }
            }
        }

        updateMyProfile(ws) {
            // Rewrites the persisted state with the current token once the profile has updated.
            authPersistence.put("workspace-state-key", printWorkspaceState(ws.currentState(ws.client.token)))
        }

        // The workspace is published only after its auth-failure subscription and profile update
        // are wired.
        workspace.value = ws
    }

    abstract suspend fun createWorkspaceState(client: KCircletClient): WSS
    abstract fun printWorkspaceState(state: WSS): String
    @Throws(IOException::class)
    abstract fun parseWorkspaceState(text: String): WSS

    abstract fun updateMyProfile(ws: WS, onUpdated: suspend () -> Unit)

    abstract suspend fun createWorkspace(wsLifetime: Lifetime, client: KCircletClient, state: WSS): WS

    abstract suspend fun doTerminateAuthSessions(ws: WS)
}
