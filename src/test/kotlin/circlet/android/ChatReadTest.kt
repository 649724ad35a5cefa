package circlet.android

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import circlet.android.ui.chat.ChatActivity
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reading a chat: opened from the chat list, its messages, older ones loading on scroll, and its unread mark cleared. */
@RunWith(RobolectricTestRunner::class)
class ChatReadTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a chat opened from the list shows its messages, loads older ones and clears its unread mark`() {
        val main = AppStart.signedIn(server)
        val list = main.findViewById<RecyclerView>(R.id.main_screen_content_page_chat_recycler)
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })
        assertEquals("2", main.findViewById<TextView>(R.id.chats_list_any_chat_notifications_badge).text.toString())
        list.getChildAt(0).performClick()
        val chat = AppStart.follow(main)
        assertTrue(chat is ChatActivity)
        // The page around the first unread message: Bob's and Carol's under the unread mark
        assertTrue(AppStart.waitFor { AppStart.show(chat).containsAll(listOf("Note 25", "New messages", "Hi Alice, glad to be here.", "Hello everyone!")) })
        // Scrolled to the top, the older notes load a page at a time through the "Load more" row
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages_recycler_view)
        assertTrue(AppStart.waitFor {
            messages.scrollToPosition(0)
            AppStart.idle()
            messages.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            "Note 1" in AppStart.show(chat)
        })

        // Read: back in the chat list the unread mark is gone
        chat.onBackPressed()
        assertTrue(AppStart.follow(chat) === main)
        assertTrue(AppStart.waitFor { main.findViewById<TextView>(R.id.chats_list_any_chat_notifications_badge).visibility != View.VISIBLE })
    }
}
