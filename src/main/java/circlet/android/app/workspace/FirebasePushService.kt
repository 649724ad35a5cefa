/*
 * Receives Firebase push tokens and messages and forwards each one to the push dispatcher, which
 * it reaches through a workspaces service binding. The connection opens in onCreate and is torn
 * down in onDestroy by terminating the service lifetime. Each callback blocks its calling thread
 * until the binding is available, then runs its handler on the UI context under a short-lived
 * lifetime.
 */
package circlet.android.app.workspace

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.withContext
import runtime.reactive.awaitFirst
import runtime.ui

class FirebasePushService : FirebaseMessagingService() {

    private val lifetime = LifetimeSource()
    private lateinit var workspacesConnector: WorkspacesServiceConnector

    override fun onCreate() {
        if (log.isInfoEnabled) log.info("onCreate")
        super.onCreate()
        workspacesConnector = WorkspacesServiceConnector(lifetime, this)
        workspacesConnector.connect(lifetime)
    }

    override fun onDestroy() {
        if (log.isInfoEnabled) log.info("onDestroy")
        super.onDestroy()
        lifetime.terminate()
    }

    // Waits for the service binding, then runs the code on the UI context
    private fun withPushDispatcher(code: suspend (PushDispatcher) -> Unit) {
        // This per-call lifetime scopes the wait and the UI switch, and terminating it in finally
        // releases them even when the code throws.
        val lifetime = LifetimeSource()
        try {
            runBlocking {
                // This suspends until connected yields its first value, so callbacks that arrive
                // before binding wait here rather than being dropped.
                val binder = workspacesConnector.connected.awaitFirst(lifetime).value
                withContext(lifetime, ui) {
                    code(binder.pushDispatcher)
                }
            }
        } finally {
            lifetime.terminate()
        }
    }

    override fun onNewToken(token: String) {
        if (log.isInfoEnabled) log.info("PUSH TOKEN received")
        withPushDispatcher { it.onNewToken(token) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (log.isInfoEnabled) log.info("PUSH MESSAGE: ${remoteMessage.notification?.title} + ${remoteMessage.data}")
        withPushDispatcher { it.onNewMessage(remoteMessage) }
    }
}
