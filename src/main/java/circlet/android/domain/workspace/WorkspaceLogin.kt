/*
 * Declares sign-in for one workspace: callers start a password or OAuth redirect sign-in, then
 * watch attempt, whose states are Idle, InProgress or a Completed success or failure. Once an
 * attempt completes, clearCompletedAttempt sets it back to idle.
 */
package circlet.android.domain.workspace

import circlet.platform.workspaces.CodeFlowConfig

import runtime.reactive.Property
import runtime.reactive.Source

interface WorkspaceLogin {

    sealed class Attempt {
        object Idle : Attempt()
        object InProgress: Attempt()

        /**
         * Both end states share this parent, so one check matches any finished attempt.
         */
        sealed class Completed: Attempt()
        object Success : Completed()
        class Failure(val reason: Throwable) : Completed()
    }

    fun startSignInAsOwner(info: ResourceOwnerAuthInfo)
    fun startSignInWithCircletOAuth(redirectUri: String)
    val haveUser: Source<Boolean>
    val attempt: Property<Attempt>
    val codeFlow: CodeFlowConfig

    /**
     * Call this to set attempt to idle.
     */
    fun clearCompletedAttempt()

    fun signOut()
}
