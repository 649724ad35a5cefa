/*
 * Contract for managing one workspace and its sign-in lifecycle: sign-in with or without a token,
 * sign-out, auth persistence, and a reactive property holding the workspace.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.TokenInfo

import runtime.persistence.Persistence
import runtime.reactive.Property

interface CoreWorkspaceManager<WS : CoreWorkspace<WSS>, WSS : CoreWorkspaceState> {

    fun signOut(terminateSessions: Boolean, terminateStorage: Boolean = false)

    suspend fun signInNonInteractive(): Boolean

    suspend fun signInWithToken(tokenInfo: TokenInfo)

    val authPersistence: Persistence

    val workspace: Property<WS?>

    /**
     * Throws rather than returning null, so callers must wait until workspace holds a value.
     */
    val currentWorkspace: WS get() = workspace.value ?: error("workspace is not created")
}
