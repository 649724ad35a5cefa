/*
 * Tracks the state of a workspace sign-in and runs OAuth sign-ins through the workspace manager.
 * Each sign-in runs in a lifetime taken from a sequential chain: the attempt moves to InProgress,
 * then to Success or Failure when the suspend block finishes on the Ui dispatcher, and back to
 * Idle when that lifetime ends. At start it logs every attempt change, tries a non-interactive
 * sign-in, and then reports through haveUser whether the manager holds a workspace.
 */
package circlet.android.domain.workspace

import circlet.android.domain.workspace.WorkspaceLogin.Attempt
import circlet.common.oauth.androidOAuthConfig
import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.exception
import circlet.platform.api.oauth.resourceOwnerFlow
import circlet.platform.api.oauth.toTokenInfo
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.workspaces.WorkspaceManager
import java.util.concurrent.CancellationException
import kotlin.sequences.first
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.Property
import runtime.reactive.Result
import runtime.reactive.SequentialLifetimes
import runtime.reactive.Source
import runtime.reactive.filterNotNull
import runtime.reactive.mutableProperty

class LoginImpl(lifetime: Lifetime, private val manager: WorkspaceManager) : WorkspaceLogin {
    /**
     * Each attempt runs in the lifetime returned by next(), and runSignIn attaches the reset to
     * Idle to that lifetime.
     */
    private val attemptsSequence = SequentialLifetimes(lifetime)
    private val mutableAttempt = mutableProperty<Attempt>(Attempt.Idle)
    override val attempt: Property<Attempt> get() = mutableAttempt
    override val codeFlow: CodeFlowConfig = CodeFlowConfig(
        manager.wsConfig,
        androidOAuthConfig.redirectURIs.first()
    )
    /**
     * Null is filtered out, so listeners only get a value once it is known whether a user is
     * signed in.
     */
    override val haveUser: Source<Boolean> get() = _haveUser.filterNotNull()
    /**
     * Null means not known yet, and signOut refuses to run in that state.
     */
    private val _haveUser = mutableProperty<Boolean?>(null)

    init {
        launch(lifetime, Ui) {
            attempt.forEach(lifetime) {
                if (log.isInfoEnabled) log.info("Login attempt: $it")
            }

            // haveUser is only set after this call returns, because the workspace listener is
            // attached after it.
            manager.signInNonInteractive()
            manager.workspace.forEach(lifetime) {
                _haveUser.value = it != null
            }
        }
    }

    /**
     * Reentrancy guard for setAttempt, so a listener never sees a nested value change.
     */
    private var updatingAttempt: Boolean = false
    /**
     * Holds only one pending attempt, so if several are set during a single update, only the last
     * one is applied.
     */
    private var afterUpdateAttempt: Attempt? = null

    // An attempt set from a listener while the value is being updated is applied after the update finishes.
    private fun setAttempt(a: Attempt) {
        if (updatingAttempt) {
            afterUpdateAttempt = a
            return
        }
        updatingAttempt = true
        mutableAttempt.value = a
        updatingAttempt = false

        // For example, if a listener sets Idle while InProgress is being applied, Idle is stored
        // here and applied by this recursive call once the flag is cleared.
        afterUpdateAttempt?.let {
            afterUpdateAttempt = null
            setAttempt(it)
        }
    }

    override fun startSignInWithCircletOAuth(redirectUri: String) {
        if (log.isInfoEnabled) log.info("startSignInWithCircletOAuth")

        runSignIn {
            val tokenResponse = codeFlow.handleCodeFlowRedirect(redirectUri)
            // Both response cases map to a Result, so the attempt becomes Success only after the
            // manager has taken the token.
            when (tokenResponse) {
                is OAuthTokenResponse.Success -> {
                    val info = tokenResponse.toTokenInfo()
                    manager.signInWithToken(info)
                    Result.Success(Unit)
                }
                is OAuthTokenResponse.Error -> {
                    Result.Failure(tokenResponse.exception())
                }
            }
        }
    }

    override fun startSignInAsOwner(info: ResourceOwnerAuthInfo) {
        val loginURI = info.url
        if (log.isInfoEnabled) log.info("startSignInAsOwner $loginURI")

        runSignIn {
            // Built from the URL the user entered rather than the manager's wsConfig used by
            // codeFlow, and only its client id and secret are read.
            val wsConfig = WorkspaceConfiguration(loginURI, androidOAuthConfig.clientId, androidOAuthConfig.clientSecret)
            val tokenResponse = resourceOwnerFlow(loginURI, wsConfig.clientId, wsConfig.clientSecret, info.user, info.password)
            when (tokenResponse) {
                is OAuthTokenResponse.Success -> {
                    if (log.isInfoEnabled) log.info("startSignInAsOwner. Success")

                    val tokenInfo = tokenResponse.toTokenInfo()
                    manager.signInWithToken(tokenInfo)
                    Result.Success(Unit)
                }
                is OAuthTokenResponse.Error -> {
                    if (log.isInfoEnabled) log.info("startSignInAsOwner. Error.  ${tokenResponse.url} ${tokenResponse.code} ${tokenResponse.description}")
                    Result.Failure(tokenResponse.exception())
                }
            }
        }
    }

    private fun runSignIn(signInMethod: suspend () -> Result<Unit>) {
        // A running attempt is only logged, not rejected; the new lifetime below is used anyway.
        if (attempt.value == Attempt.InProgress) {
            if (log.isErrorEnabled) log.error("Already have running login attempt.")
        }

        val lt = attemptsSequence.next()
        setAttempt(Attempt.InProgress)

        launch(lt, Ui) {
            val completedAttempt = try {
                // Any throwable other than cancellation becomes a Failure, so the attempt does not
                // stay InProgress once the block ends.
                when (val result = signInMethod()) {
                    is Result.Success -> Attempt.Success
                    is Result.Failure -> Attempt.Failure(result.error)
                }
            }
            catch (t: CancellationException) {
                if (log.isWarnEnabled) log.warn(t, "Login attempt canceled.")
                // A canceled attempt sets no result and leaves the state to the lifetime's Idle
                // callback.
                return@launch
            }
            catch (t: Throwable) {
                if (log.isErrorEnabled) log.error(t, "Not supposed to happen")
                Attempt.Failure(t)
            }

            setAttempt(completedAttempt)
        }

        // Registered on this attempt's lifetime, so ending that lifetime resets the state to Idle.
        lt.add {
            setAttempt(Attempt.Idle)
        }
    }

    override fun clearCompletedAttempt() {
        // An Idle or InProgress attempt is left untouched.
        if (mutableAttempt.value !is Attempt.Completed) {
            if (log.isErrorEnabled) log.error("The attempt was not completed!")
            return
        }

        // The attempt is not set to Idle directly here; the reset comes from the callback that
        // runSignIn added to the attempt's lifetime.
        attemptsSequence.next()
    }

    override fun signOut() {
        // Throws while haveUser is still null or false.
        if (_haveUser.value != true) {
            throw IllegalStateException("Supposed to signOut only when we know for sure if there is signed in user.")
        }

        manager.signOut(false)
    }
}
