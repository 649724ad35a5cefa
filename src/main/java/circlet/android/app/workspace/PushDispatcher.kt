/*
 * Routes Firebase Cloud Messaging events to the user session of the active workspace. Both public
 * entry points run inside withUser. It suspends until the first active-workspace value arrives,
 * gives up quietly when there is no workspace or no logged-in user, and then awaits the first user
 * session before running the block. Incoming message data is parsed into an optional info and an
 * optional payload. dispatch picks a session handler by payload type and only logs for anything it
 * cannot handle.
 */
package circlet.android.app.workspace

import circlet.android.domain.workspace.WorkspaceUserSession
import circlet.android.domain.workspace.Workspaces
import circlet.android.domain.workspace.WorkspacesDaemon
import circlet.client.push.PushChatChannelReadPayload
import circlet.client.push.PushChatMessagePostedPayload
import circlet.client.push.PushNotificationInfo
import circlet.client.push.PushNotificationPayload
import circlet.client.push.tryFindPushDataInfo
import circlet.client.push.tryFindPushDataPayload

import com.google.firebase.messaging.RemoteMessage

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

import libraries.coroutines.extra.getLifetime

import runtime.reactive.await
import runtime.reactive.awaitFirst

class PushDispatcher(private val daemon: WorkspacesDaemon, private val workspaces: Workspaces) {
    /**
     * Subscribes the active user session to the given push token.
     */
    suspend fun onNewToken(token: String) {
        // The task name is used only in log lines.
        withUser("push-dispatcher-on-new-token") { userSession ->
            userSession.pushAccess.subscribeWithToken(token)
        }
    }

    suspend fun onNewMessage(message: RemoteMessage) {
        withUser("push-dispatcher-on-new-message") { userSession ->
            val data = message.data

            val info = data.tryFindPushDataInfo()
            val payload = data.tryFindPushDataPayload()

            dispatch(userSession, info, payload)
        }
    }

    /**
     * A missing payload reaches no session handler, whether or not info is present; the two cases
     * differ only in what is logged.
     */
    private suspend fun dispatch(userSession: WorkspaceUserSession, info: PushNotificationInfo?, payload: PushNotificationPayload?) {
        if (payload == null) {
            if (log.isWarnEnabled) log.warn("No recognizable payload in message data.")

            if (info == null) {
                if (log.isWarnEnabled) log.warn("No basic push info, unable to use generic handler.")
            } else {
                if (log.isInfoEnabled) log.info("Using generic push handler.")
            }
        } else {
            when (payload) {
                is PushChatMessagePostedPayload -> {
                    if (log.isInfoEnabled) log.info("Received chat message posted data.")

                    // A posted chat message needs both the info and the payload. A channel-read
                    // notice needs only the payload.
                    if (info == null) {
                        if (log.isErrorEnabled) log.error("Chat message posted payload did not have associated data.")
                        return
                    }

                    userSession.pushAccess.onChatMessagePosted(info, payload)
                }
                is PushChatChannelReadPayload -> {
                    if (log.isInfoEnabled) log.info("Received chat channel read data.")

                    userSession.pushAccess.onChatChannelRead(payload)
                }
                else -> {
                    // Any other payload type is logged by class name and dropped.
                    if (log.isErrorEnabled) log.error("Unhandled push notification message payload ${payload::class.simpleName}")
                }
            }
        }
    }

    private suspend fun withUser(taskName: String, code: suspend (userSession: WorkspaceUserSession) -> Unit) {
        if (log.isInfoEnabled) log.info("Running '$taskName' on user.")

        // This waits under the calling coroutine's lifetime. The returned value also carries the
        // workspace lifetime that bounds the later waits.
        val activeWorkspace = workspaces.activeWorkspace.awaitFirst(coroutineContext.getLifetime())
        val shell = activeWorkspace.value
        if (shell == null) {
            if (log.isInfoEnabled) log.info("No active workspace for '$taskName'.")
            return
        }
        val lifetime = activeWorkspace.lifetime

        // Waits until the login state is known
        val haveUser = shell.login.haveUser.await(lifetime) { value, continuation ->
            if (value != null) continuation.resume(value)
        }
        // The await ignores null and resumes on the first non-null value. True means a user is
        // logged in; false means the login state is known and there is none.
        if (!haveUser) {
            if (log.isInfoEnabled) log.info("No active active user for '$taskName'.")
            return
        }

        // This waits for the first user-session value under the workspace lifetime and takes it as
        // the session to use.
        val userSession = shell.userSession.awaitFirst(lifetime).value
        // The block runs in the caller's coroutine, so an exception propagates out and the
        // finished log line is skipped.
        code(userSession)

        if (log.isInfoEnabled) log.info("Finished running '$taskName' on user.")
    }
}
