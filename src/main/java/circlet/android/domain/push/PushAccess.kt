/*
 * Shows, updates and clears chat-message notifications in response to push payloads. It keeps a
 * persisted record of each chat's pending messages, so every notification can be rebuilt with the
 * chat's whole backlog. Construction creates the notification channel and starts loading that
 * record; if loading fails, every notification the app has shown is cancelled. A posted message is
 * appended to the loaded record, saved, and rendered under a fixed tag and the chat record's id.
 * Reading or viewing a chat clears its record and cancels the matching notification.
 */
package circlet.android.domain.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.TaskStackBuilder
import circlet.android.domain.chats.ChatsAccess
import circlet.android.domain.workspace.WorkspacesDaemon
import circlet.android.ui.chat.ChatActivity
import circlet.client.api.impl.settings
import circlet.client.push.PushChatChannelReadPayload
import circlet.client.push.PushChatMessagePostedPayload
import circlet.client.push.PushNotificationInfo
import circlet.common.entity.EntityPersistence
import circlet.common.entity.EntitySource
import circlet.common.entity.EntityStorageImpl
import circlet.common.entity.EntitySyncMode
import circlet.common.entity.awaitAnyData
import circlet.common.settings.PushNotificationsPlatform
import circlet.workspaces.Workspace
import com.jetbrains.circlet.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.getLifetime
import runtime.persistence.Persistence

class PushAccess(
    private val lifetime: Lifetime,
    private val context: Context,
    private val persistence: Persistence,
    private val daemon: WorkspacesDaemon,
    private val chatsAccess: ChatsAccess,
    private val workspace: Workspace
) {
    companion object {
        /**
         * The channel must be created with this id before the builder below can post into it on
         * API 26 and above.
         */
        private const val NotificationChannelId_ChatMessages = "chats.messages"
        private const val NotificationsTag_ChatMessages = "chats.messages"
    }

    private val nativeManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val compatManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
    /**
     * Used as the storage's load-failure callback, so no notification stays on screen once its
     * stored messages cannot be read.
     */
    private val onLoadFailure = { compatManager.cancelAll() }
    /**
     * The class's simple name is the persistence key, so renaming ChatsNotifications makes any
     * data saved under the old name unreachable.
     */
    private val chatsNotificationsStorage: EntityStorageImpl<ChatsNotifications> =
        ChatsNotifications::class.simpleName!!.let { name ->
            EntityStorageImpl(
                EntityPersistence(persistence, name, 0),
                name,
                ChatsNotificationsSerialization(),
                onLoadFailure
            )
        }
    /**
     * Loading starts at construction, and an empty ChatsNotifications is supplied when nothing has
     * been stored yet.
     */
    private val chatsNotificationsSource = EntitySource(lifetime, chatsNotificationsStorage, false) { ChatsNotifications() }.also {
        it.startLoad(EntitySyncMode.LoadFetchIfMissing)
    }

    init {
        // Runs before any message can be posted, so the channel already exists on the first notify
        // call.
        createChatMessagesNotificationChannel()
    }

    private fun createChatMessagesNotificationChannel() {
        // Notification channels exist only from API 26; on older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val name = context.getString(R.string.chats_notifications_messages_channel_name)
        val descriptionText = context.getString(R.string.chats_notifications_messages_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(NotificationChannelId_ChatMessages, name, importance).apply {
            description = descriptionText
        }
        nativeManager.createNotificationChannel(channel)
    }

    fun subscribeWithToken(token: String) {
        daemon.runGlobal("push-access-subscribe-with-token") {
            // Registers this device's Firebase token and package with the workspace server,
            // outside the caller's coroutine.
            workspace.client.api.settings().pushNotificationsSubscribe(PushNotificationsPlatform.Firebase, token, context.packageName, null)
        }
    }

    suspend fun onChatMessagePosted(info: PushNotificationInfo, payload: PushChatMessagePostedPayload) {
        // A chat the user already has open gets no notification; its message is not stored either.
        if (shouldShowNotification(payload.contactKey)) {
            val contactKey = payload.contactKey
            // Waits for the stored record to finish loading, bound to the calling coroutine's
            // lifetime.
            val chatsNotifications = chatsNotificationsSource.awaitAnyData(coroutineContext.getLifetime())
            val chatNotifications = chatsNotifications.chatNotifications(contactKey)

            // The message is added before the style is built, so the notification lists every
            // message received since the chat was last cleared.
            chatNotifications.messages.add(ChatMessageNotification(info, payload))
            chatsNotificationsSource.applyLocalUpdate(chatsNotifications)

            val intent = ChatActivity.intent(context, contactKey)

            val notificationPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(intent)
                // The chat record's id is the request code, so each chat gets its own
                // PendingIntent instead of reusing another chat's.
                getPendingIntent(chatNotifications.id, PendingIntent.FLAG_UPDATE_CURRENT)!!
            }

            val senderPerson = Person.Builder().setName(info.title).build()

            // Not apply: MessagingStyle's own apply(builder accessor) member would take the block.
            val messagingStyle = NotificationCompat.MessagingStyle(senderPerson)
            messagingStyle.run {
                // Only chats not guessed to be one-to-one get a group title.
                if (!chatNotifications.guessIsP2P) {
                    setGroupConversation(true)
                    setConversationTitle(chatNotifications.title)
                }
                chatNotifications.messages.forEach { message ->
                    addMessage(message.text, message.timestamp, message.person)
                }
            }

            val builder = NotificationCompat.Builder(context, NotificationChannelId_ChatMessages)
                .setSmallIcon(R.drawable.chats_notifications_message_posted)
                .setStyle(messagingStyle)
                .setContentIntent(notificationPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // Reusing the same tag and id replaces the chat's earlier notification instead of
            // stacking a new one.
            compatManager.notify(NotificationsTag_ChatMessages, chatNotifications.id, builder.build())
        }
    }

    suspend fun onChatChannelRead(payload: PushChatChannelReadPayload) {
        markChatViewed(payload.contactKey)
    }

    private suspend fun shouldShowNotification(chatId: String): Boolean {
        return try {
            val rawChatChannel = chatsAccess.rawChatChannel(chatId)
            // A visible channel means the user is looking at that chat.
            !rawChatChannel.visible
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping the coroutine is not treated as a lookup
            // error.
            throw e
        } catch (e: Throwable) {
            if (log.isErrorEnabled()) {
                log.error(e, "Problems while checking if chat vm is visible.")
            }
            // If visibility cannot be determined, the notification is shown.
            true
        }
    }

    fun onChatViewed(chatId: String) {
        // Runs as a global daemon task because this entry point is not suspending.
        daemon.runGlobal("mark-chat-viewed") {
            markChatViewed(chatId)
        }
    }

    private suspend fun markChatViewed(contactKey: String) {
        val chatsNotifications = chatsNotificationsSource.awaitAnyData(coroutineContext.getLifetime())

        // clearChat returns the removed chat's record, or null if that chat had nothing pending.
        val chatNotifications = chatsNotifications.clearChat(contactKey)
        chatsNotificationsSource.applyLocalUpdate(chatsNotifications)

        // Only a chat that had a record has a notification to cancel.
        chatNotifications?.let { compatManager.cancel(NotificationsTag_ChatMessages, chatNotifications.id) }
    }
}
