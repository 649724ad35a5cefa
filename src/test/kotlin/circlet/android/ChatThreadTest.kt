package circlet.android

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatArena
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Reply in a thread from a message's menu: the thread's screen shows the message and the reply, which the stand-in stores; back in the chat the message tells of the reply, and a tap on it opens the thread again. */
@RunWith(RobolectricTestRunner::class)
class ChatThreadTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a reply in a thread shows in the thread, which opens again`() {
        val chat = AppStart.openGeneral(server)
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages_recycler_view)
        val message = { (0 until messages.childCount).map(messages::getChildAt).firstOrNull { "Hello everyone!" in AppStart.texts(it) } }
        assertTrue(AppStart.waitFor { message() != null })
        message()!!.findViewById<View>(R.id.chat_message_inner_root).performLongClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.bottom_sheet_dialog_menu)
        (0 until menu.childCount).map(menu::getChildAt).first { "Reply in thread" in AppStart.texts(it) }.performClick()

        val thread = AppStart.follow(chat)
        assertTrue(AppStart.waitFor { "Hello everyone!" in AppStart.show(thread) })
        thread.findViewById<EditText>(R.id.chat_new_message_text_input).setText("Count me in")
        thread.findViewById<View>(R.id.chat_new_message_send).performClick()
        assertTrue(AppStart.waitFor { "Count me in" in AppStart.show(thread) })
        // Delivered: the stand-in holds the reply in the thread's channel
        assertTrue(AppStart.waitFor { server.store.locked { server.store.channelMembers.keys.toList() }.any { id -> server.store.all<ChannelItemRecord>(ChatArena.prefix + id).any { it.text == "Count me in" } } })
        thread.finish()

        assertTrue(AppStart.follow(thread) === chat)
        assertTrue(AppStart.waitFor { "Replies: 1" in AppStart.texts(message()!!) })

        // A tap on the message opens its thread again, with the reply
        message()!!.findViewById<View>(R.id.chat_message_inner_root).performClick()
        val again = AppStart.follow(chat)
        assertTrue(AppStart.waitFor { AppStart.show(again).containsAll(listOf("Hello everyone!", "Count me in")) })
    }
}
