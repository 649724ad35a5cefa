package circlet.android

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "@bo" typed in the message input: the mentions popup offers Bob, and picking him completes the input. */
@RunWith(RobolectricTestRunner::class)
class ChatMentionTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a mention is offered and completed in the input`() {
        val chat = AppStart.openGeneral(server)
        assertTrue(AppStart.waitFor { "Hello everyone!" in AppStart.show(chat) })
        val input = chat.findViewById<EditText>(R.id.chat_new_message_text_input)
        "Thanks @bo".forEach { input.text.insert(input.selectionStart, it.toString()) }

        val mentions = chat.findViewById<RecyclerView>(R.id.chat_mentions)
        val bob = { (0 until mentions.childCount).map(mentions::getChildAt).firstOrNull { "Bob Baker" in AppStart.texts(it) }?.takeIf { mentions.isShown } }
        assertTrue(AppStart.waitFor { bob() != null })
        assertTrue((0 until mentions.childCount).none { "Carol Cooper" in AppStart.texts(mentions.getChildAt(it)) })
        bob()!!.performClick()
        AppStart.idle()
        assertEquals("Thanks @Bob Baker ", input.text.toString())
        assertTrue(AppStart.waitFor { !mentions.isShown })
    }
}
