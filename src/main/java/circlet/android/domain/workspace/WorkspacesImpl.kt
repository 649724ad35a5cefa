/*
 * Keeps the known workspaces and the active one in a persisted WorkspacesState entity, and turns
 * the active entry into a live WorkspaceShell. On construction the state starts loading, and each
 * state update either clears the active shell or rebuilds it when the server endpoint changes.
 * Each mutating override reads the loaded state, edits a copy and applies it as a local update, so
 * the load must have produced data first. A logout seen on a shell clears cookies and drops the
 * active workspace, which clears the shell through the same state subscription.
 */
package circlet.android.domain.workspace

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager

import androidx.core.content.ContextCompat

import circlet.android.app.Endpoint
import circlet.android.runtime.PaperPersistence
import circlet.android.runtime.SharedPreferencesPersistence
import circlet.common.entity.EntityPersistence
import circlet.common.entity.EntitySource
import circlet.common.entity.EntityStorageImpl
import circlet.common.entity.EntitySyncMode
import circlet.platform.workspaces.CodeFlowConfig

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogging

import runtime.reactive.LifetimedValue
import runtime.reactive.LifetimedValueSource
import runtime.reactive.Maybe
import runtime.reactive.Source
import runtime.reactive.mapNotNull
import runtime.reactive.maybeValue
import runtime.ui

class WorkspacesImpl(
    private val appLifetime: Lifetime,
    private val context: Context,
    private val daemon: WorkspacesDaemon
) : Workspaces {
    companion object : KLogging() {
        const val UserDataPersistenceName = "user_data"
        const val AuthPersistencePrefix = "auth"
    }

    /**
     * The same store backs the workspaces state and is also handed to every shell built in
     * makeWorkspaceShell.
     */
    private val persistence = PaperPersistence(context, UserDataPersistenceName)
    private val stateStorage: EntityStorageImpl<WorkspacesState> =
        EntityStorageImpl(
            EntityPersistence(persistence, WorkspacesState::class.simpleName!!, 0),
            WorkspacesState::class.simpleName!!,
            WorkspacesStateSerialization(),
            {}
        )

    private val stateSource: EntitySource<WorkspacesState> =
        EntitySource(appLifetime, stateStorage, false) {
            defaultState()
        }

    /**
     * The lambda passed to setValue receives that value's lifetime, which makeWorkspaceShell uses
     * for the shell and its logout subscription.
     */
    private val _activeWorkspace = LifetimedValueSource<WorkspaceShell?>(appLifetime)
    override val activeWorkspace: Source<LifetimedValue<WorkspaceShell?>>
        get() = _activeWorkspace

    init {
        stateSource.startLoad(EntitySyncMode.LoadFetchIfMissing)
        // With data present the active entry is applied. With no data and syncing finished, the
        // load ended empty, so any failure is logged and the shell is cleared. While still syncing
        // without data nothing happens.
        stateSource.entity.forEach(appLifetime) {
            when {
                it.data is Maybe.Just -> {
                    val activeWorkspace = (it.data as Maybe.Just<WorkspacesState>).value.activeWorkspace
                    if (activeWorkspace == null) {
                        _activeWorkspace.setValue(null)
                    } else {
                        updateActiveWorkspaceIfNeeded(activeWorkspace)
                    }
                }
                !it.syncing -> {
                    if (it.latestSyncFailure != null) {
                        log.error(it.latestSyncFailure!!) { "Workspaces state load failed." }
                    }
                    _activeWorkspace.setValue(null)
                }
            }
        }
    }

    /**
     * Emits only once a state has been loaded; updates without data are skipped rather than
     * emitted as empty lists.
     */
    override val knownWorkspaces: Source<List<WorkspaceInfo>> = stateSource.entity.mapNotNull { stateData ->
        (stateData.data as? Maybe.Just)?.value?.knownWorkspaces
    }

    /**
     * The shell is rebuilt only when the server URL changes, so list reorders or edits to
     * additional info keep the existing shell and its login state.
     */
    private fun updateActiveWorkspaceIfNeeded(newActiveInfo: WorkspaceInfo) {
        val oldEndpoint = (_activeWorkspace.maybeValue as? Maybe.Just)?.value?.endpoint
        val newEndpoint = Endpoint(newActiveInfo.serverUrl)
        if (oldEndpoint == null || oldEndpoint != newEndpoint) {
            _activeWorkspace.setValue {
                makeWorkspaceShell(it, newEndpoint)
            }
        }
    }

    private fun makeWorkspaceShell(lifetime: Lifetime, endpoint: Endpoint): WorkspaceShell {
        // Auth data lives in a separate preferences file per server, named "auth-" followed by the
        // server URL, so switching workspaces does not mix credentials.
        val authPersistence =
            SharedPreferencesPersistence(
                context,
                "$AuthPersistencePrefix-${endpoint.serverUrl}"
            )
        val shell = WorkspaceShellImpl(
            lifetime,
            context,
            endpoint,
            authPersistence,
            persistence,
            daemon
        )
        // A logout is a transition from having a user to not having one
        var seenUser = false
        // Only a true-then-false change counts as a logout. For the sequence false, true, null,
        // false, the first false and the null change nothing, true sets seenUser, and the last
        // false fires one logout and resets the flag.
        shell.login.haveUser.forEach(lifetime) { haveUser ->
            if (seenUser && haveUser == false) {
                seenUser = false
                onWorkspaceShellLogout()
            } else if (seenUser || haveUser == true) {
                seenUser = true
            }
        }
        return shell
    }

    private fun onWorkspaceShellLogout() {
        // Runs under the app lifetime on the UI dispatcher. Clearing activeWorkspace in the state
        // makes the init subscription set the active shell to null.
        appLifetime.launch(ui) {
            clearGlobalUserState()
            val currentState = currentState()
            stateSource.applyLocalUpdate(currentState.copy(activeWorkspace = null))
        }
    }

    suspend fun clearGlobalUserState() {
        val cookieManager = CookieManager.getInstance()
        // Bridges the callback API so callers can await cookie removal before the state change
        // that follows.
        suspendCancellableCoroutine<Unit> { cont ->
            cookieManager.removeAllCookies {
                if (log.isDebugEnabled) {
                    log.debug { "Finished removing cookies. Removed some: $it" }
                }
                cont.resume(Unit)
            }
        }
    }

    override fun saveAdditionalInfo(server: String, additionalInfo: WorkspaceAdditionalInfo) {
        val state = currentState()
        // Matches by server URL; an unknown server leaves the state untouched. The updated entry
        // moves to the front of the list.
        val found = state.knownWorkspaces.find { it.serverUrl == server }
        if (found != null) {
            val newList = state.knownWorkspaces.toMutableList().apply {
                remove(found)
                add(0, WorkspaceInfo(found.serverUrl, additionalInfo))
            }
            stateSource.applyLocalUpdate(state.copy(knownWorkspaces = newList))
        }
    }

    override fun switchActiveWorkspace(info: WorkspaceInfo?, andLogin: Boolean) {
        val state = currentState()
        // When info is not yet in the list, remove does nothing and info is inserted first. A null
        // info keeps the list and only clears the active workspace.
        val newList =
            if (info != null) {
                val list = state.knownWorkspaces.toMutableList()
                list.remove(info)
                list.add(0, info)
                list
            } else {
                state.knownWorkspaces
            }
        stateSource.applyLocalUpdate(state.copy(knownWorkspaces = newList, activeWorkspace = info))

        if (info != null && andLogin) {
            val config = CodeFlowConfig(androidConfig(info.serverUrl), "circlet://oauth")
            val uri = Uri.parse(config.codeFlowURL())
            val intent = Intent(
                Intent.ACTION_VIEW,
                uri
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun editWorkspace(originalInfo: WorkspaceInfo, newInfo: WorkspaceInfo) {
        if (logger.isInfoEnabled) {
            logger.info { "editWorkspace from $originalInfo to $newInfo" }
        }
        val currentState = currentState()
        val list = currentState.knownWorkspaces.toMutableList()
        // Looks up the entry by the original URL, so the new info can change the URL. If nothing
        // matches, the list is saved unchanged. The active workspace is not touched.
        val toRemove = list.find { it.serverUrl == originalInfo.serverUrl }
        if (toRemove != null) {
            list.remove(toRemove)
            list.add(0, newInfo)
        }
        stateSource.applyLocalUpdate(currentState.copy(knownWorkspaces = list))
    }

    override fun deleteWorkspace(info: WorkspaceInfo) {
        if (logger.isInfoEnabled) {
            logger.info { "deleteWorkspace $info" }
        }
        val currentState = currentState()
        val list = currentState.knownWorkspaces.toMutableList()
        // Removal is by server URL, so it works even if info differs from the stored entry in its
        // additional info.
        val toRemove = list.find { it.serverUrl == info.serverUrl }
        if (toRemove != null) {
            list.remove(toRemove)
        }
        stateSource.applyLocalUpdate(currentState.copy(knownWorkspaces = list))
    }

    /**
     * Throws both when no data has arrived and when the loaded value is null.
     */
    private fun currentState(): WorkspacesState {
        val data = stateSource.entity.value.data
        return when {
            data is Maybe.Just -> data.value ?: throw IllegalStateException("Attempt to access workspaces state before it has been loaded.")
            else -> throw IllegalStateException("Attempt to access workspaces state before it has been loaded.")
        }
    }
}
