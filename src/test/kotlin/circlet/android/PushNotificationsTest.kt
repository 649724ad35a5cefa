/*
 * Drives the app's Firebase push service by hand against a StandinServer. A new token must
 * register Alice's device. Pushes built from messages the server records must then become
 * notifications, one per chat, which are looked up in the notification manager's shadow by their
 * messaging-style title. Opening the general chat's notification must launch that chat and remove
 * only its own notification. Service calls go through onWorker so that they run off the main
 * thread.
 */
package circlet.android

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import circlet.android.app.workspace.FirebasePushService
import circlet.android.ui.chat.ChatActivity
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChatRecordArena
import circlet.client.api.M2
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.NotificationFilter
import circlet.standin.StandinServer
import circlet.standin.createChannel
import circlet.standin.sendChatMessage
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** Chat pushes: the device's token reaches the server; each chat's messages show as one notification that opens the chat and clears once it is read. */
@Config(qualifiers = "h2400dp") // a tall screen: the chat shows down to its latest messages
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `chat pushes show a notification per chat that opens the chat and clears when read`() {
        initFirebase()
        AppStart.signedIn(server)
        val store = server.store
        // The general channel is found among the channels that have members, by its record's
        // default name. single fails if no channel or more than one channel matches.
        val general = store.locked { store.channelMembers.keys.toList() }
            .single { store.get<M2ChannelRecord>(ChatRecordArena.prefix + it, it)?.contact?.defaultName == "general" }
        // A second public channel, with Alice and Bob as members, so that notifications for two
        // different chats can be told apart.
        val random = createChannel(store, M2ChannelContact("random", "group/random", M2SharedChannelContent(
            "random", "random", M2.Access.Public, "Anything else", 2,
            ChannelSpecificDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.NONE), null, true
        )), listOf("malice", "mbob"))

        val service = Robolectric.buildService(FirebasePushService::class.java).create().get()
        onWorker { service.onNewToken("alice-phone") }
        // Registration is checked on the server's side: the device id must be tied to Alice's
        // member id.
        assertTrue(AppStart.waitFor { store.locked { store.pushDevices.any { it.deviceId == "alice-phone" && it.user.id == "malice" } } })

        val notifications = shadowOf(AppStart.app.getSystemService(NotificationManager::class.java))
        // sendChatMessage returns the pushes keyed by device id. Only the data for Alice's phone
        // is handed to the service, and getValue throws if her device got no push.
        fun receive(pushes: Map<String, Map<String, String>>) =
            onWorker { service.onMessageReceived(RemoteMessage.Builder("alice-phone").setData(pushes.getValue("alice-phone")).build()) }
        fun ofChat(chat: String) = notifications.allNotifications
            .filter { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it)!!.conversationTitle == chat }
        fun texts(chat: String) = ofChat(chat).map { notification ->
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!.messages.map { it.text.toString() }
        }

        receive(sendChatMessage(store, general, "mbob", "Lunch at noon?"))
        receive(sendChatMessage(store, general, "mcarol", "Count me in"))
        receive(sendChatMessage(store, random, "mbob", "Anyone seen my mug?"))
        // Three messages in two chats give two notifications, because the second general message
        // joins the first instead of adding a new one.
        assertTrue(AppStart.waitFor { notifications.size() == 2 })
        assertEquals(listOf(listOf("Lunch at noon?", "Count me in")), texts("general"))
        assertEquals(listOf(listOf("Anyone seen my mug?")), texts("random"))

        // Opening the general chat's notification opens that chat, which reads it and clears its notification alone
        val chat = AppStart.launch(shadowOf(ofChat("general").single().contentIntent).savedIntents.last())
        // The last intent saved on the notification's content intent is the one it would start,
        // and launching it must give the chat.
        assertEquals(ChatActivity::class.java, chat.javaClass)
        assertTrue(AppStart.waitFor { notifications.size() == 1 })
        assertTrue(AppStart.waitFor { AppStart.show(chat).containsAll(listOf("general", "Lunch at noon?", "Count me in")) })
        assertEquals(listOf(listOf("Anyone seen my mug?")), texts("random"))
    }

    /** Firebase calls the service on a worker thread, while the main thread runs on. */
    private fun onWorker(block: () -> Unit) {
        // onWorker runs the block on a new thread and uses waitFor to wait until that thread ends.
        // It then rethrows any failure on the test thread, so an assertion or exception inside the
        // service still fails the test.
        var failure: Throwable? = null
        val worker = thread { try { block() } catch (e: Throwable) { failure = e } }
        assertTrue(AppStart.waitFor { !worker.isAlive })
        failure?.let { throw it }
    }
}
