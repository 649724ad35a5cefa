/*
 * Decides, from its launch intent, how to bring the user into a workspace. A JSON resource-owner
 * credential in the extras triggers a password sign-in, and an "oauth" or "qr-token" data URI
 * triggers an OAuth sign-in. Anything else shows the workspace picker screen. Each route runs
 * under the lifetime given by forEachWorkspaces; where a URL is supplied, the active workspace is
 * switched first. The active workspace's login then goes to login(), which watches its attempt
 * state. Success closes this activity and opens MainActivity, while failure or no active workspace
 * falls back to initWorkspaces. The companion's open overloads build the intents read here.
 */
package circlet.android.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import circlet.android.app.workspace.InstancedWorkspacesServiceAccess
import circlet.android.app.workspace.WorkspacesAccess
import circlet.android.app.workspace.activityInstancedWorkspacesServiceAccess
import circlet.android.app.workspace.forEachWorkspaces
import circlet.android.domain.workspace.ResourceOwnerAuthInfo
import circlet.android.domain.workspace.WorkspaceInfo
import circlet.android.domain.workspace.WorkspaceLogin
import circlet.android.runtime.BaseActivity
import circlet.android.ui.main.MainActivity
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.nested
import libraries.klogging.KLogging
import runtime.json.parseJson
import runtime.json.printJson
import runtime.reactive.view

class WorkspacesActivity : BaseActivity() {
    /**
     * Built in onCreate from the incoming saved bundle and given the outgoing bundle in
     * onSaveInstanceState.
     */
    private lateinit var workspacesServiceAccess: InstancedWorkspacesServiceAccess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workspacesServiceAccess =
            activityInstancedWorkspacesServiceAccess(this, this, savedInstanceState)

        val path = intent?.data
        // Only the three-argument open puts this extra, as JSON. It is checked before the data
        // URI, so it wins if both are present.
        val authInfoStr = intent.extras?.getString("ResourceOwnerAuthInfo")
        logger.info {
            "intentData onCreate: path=$path. authInfo present=${authInfoStr != null}"
        }

        workspacesServiceAccess.forEachWorkspaces { lt, workspacesAccess ->
            when {
                // A blank string counts as absent and falls through to the URI checks.
                !authInfoStr.isNullOrBlank() -> { //login as resource owner
                    val authInfo = parseJson(authInfoStr, ResourceOwnerAuthInfo::class)
                    logger.info {
                        "loginAsOwner ${authInfo.url}"
                    }

                    // Terminating this nested lifetime inside the first callback makes the block
                    // run once, on the first knownWorkspaces emission. login is given the outer lt
                    // so its subscription outlives switchLt.
                    val switchLt = lt.nested()
                    workspacesAccess.workspaces.knownWorkspaces.forEach(switchLt) {
                        switchLt.terminate()
                        workspacesAccess.workspaces.switchActiveWorkspace(WorkspaceInfo(authInfo.url), false)
                        login(lt, workspacesAccess) {
                            it.startSignInAsOwner(authInfo)
                        }
                    }
                }
                path != null -> {
                    // The URI host picks the route. For example, host "qr-token" with an org_url
                    // query parameter switches to that workspace, then passes the whole URI string
                    // to the OAuth sign-in.
                    when (path.host) {
                        "oauth" -> {
                            login(lt, workspacesAccess) {
                                it.startSignInWithCircletOAuth(path.toString())
                            }
                        }
                        "qr-token" -> {
                            // A QR link without org_url falls back to the picker.
                            path.getQueryParameter("org_url")?.let { workspaceUrl ->
                                val switchLt = lt.nested()
                                workspacesAccess.workspaces.knownWorkspaces.forEach(switchLt) {
                                    switchLt.terminate()
                                    workspacesAccess.workspaces.switchActiveWorkspace(WorkspaceInfo(workspaceUrl), false)
                                    login(lt, workspacesAccess) {
                                        it.startSignInWithCircletOAuth(path.toString())
                                    }

                                }
                            } ?: run {
                                initWorkspaces(lt, workspacesAccess)
                            }
                        }
                        else -> {
                            initWorkspaces(lt, workspacesAccess)
                        }
                    }
                }
                else -> initWorkspaces(lt, workspacesAccess)
            }
        }
    }

    private fun login(lifetime: Lifetime, workspacesAccess: WorkspacesAccess, execute: (WorkspaceLogin) -> Unit) {
        // Each run of this block gets its own lifetime lt, which bounds the attempt subscription
        // below.
        workspacesAccess.workspaces.activeWorkspace.view(lifetime) { lt, activeWorkspaceRef ->
            val activeWorkspace = activeWorkspaceRef.value
            if (activeWorkspace != null) {
                logger.info {
                    "login. begin"
                }
                // The caller's action starts the sign-in on this workspace's login; its outcome is
                // read from attempt.
                execute(activeWorkspace.login)

                activeWorkspace.login.attempt.forEach(lt) { attempt ->
                    when (attempt) {
                        WorkspaceLogin.Attempt.Idle,
                        WorkspaceLogin.Attempt.InProgress -> {
                            // ignore
                        }
                        is WorkspaceLogin.Attempt.Success -> {
                            // Finishing before opening MainActivity keeps this screen off the back
                            // stack.
                            finish()
                            MainActivity.open(this)
                        }
                        is WorkspaceLogin.Attempt.Failure -> {
                            val s = "Can't connect: ${attempt.reason}"
                            logger.info {
                                s
                            }
                            val toast = Toast.makeText(this, s, Toast.LENGTH_LONG)
                            toast.show()

                            // Uses the outer lifetime rather than lt, so the picker presenter is
                            // not bound to this run.
                            initWorkspaces(lifetime, workspacesAccess)
                        }
                    }
                }
            } else {
                logger.info {
                    "login. active is null"
                }
                initWorkspaces(lifetime, workspacesAccess)
            }
        }
    }


    private fun initWorkspaces(workspacesAccessLifetime: Lifetime, workspacesAccess: WorkspacesAccess) {
        // Replaces the whole content view, so each fallback builds a fresh view and presenter.
        setContentView(R.layout.bootstrap_workspaces_screen)

        val v = WorkspacesScreenView(findViewById(R.id.workspaces_screen) as ViewGroup)
        WorkspacesScreenPresenter(supportFragmentManager, workspacesAccessLifetime, this, v, workspacesAccess.workspaces)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        workspacesServiceAccess.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Back sends the task to the background instead of finishing this activity.
        moveTaskToBack(true)
    }

    companion object : KLogging() {
        fun open(context: Context) {
            logger.info { "open" }
            context.startActivity(Intent(context, WorkspacesActivity::class.java))
        }

        fun open(context: Context, uri: Uri) {
            logger.info { "open. uri $uri" }
            // Carries the URI as intent data, which onCreate routes by its host.
            Intent(context, WorkspacesActivity::class.java).also {
                it.data = uri
            }.also {
                context.startActivity(it)
            }
        }

        fun open(context: Context, url: String, user: String, password: String) {
            logger.info { "open. url $url" }
            Intent(context, WorkspacesActivity::class.java).also {
                // Serialised to JSON under the same key onCreate reads and parses.
                it.putExtra("ResourceOwnerAuthInfo", printJson(ResourceOwnerAuthInfo(url, user, password)))
            }.also {
                context.startActivity(it)
            }
        }
    }
}
