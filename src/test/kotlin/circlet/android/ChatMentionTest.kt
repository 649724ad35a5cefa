/*
 * Drives the chat screen against a StandinServer that each test instance starts and shuts down
 * afterwards. The text "Thanks @bo" goes in one character at a time, each inserted at the cursor,
 * so the input reacts to every keystroke as typing would. The mentions list is polled until Bob's
 * row shows, his row is picked, and the sent message's link is resolved to the Intent it would
 * start. AppStart carries every step: opening the chat, idling the looper, polling with waitFor
 * and finding texts in views.
 */
package circlet.android

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import circlet.android.ui.members.profile.ProfileActivity
import circlet.standin.StandinServer
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "@bo" typed in the message input: the mentions popup offers Bob, picking him completes the input, and the sent mention shows his name and links to his profile. */
@RunWith(RobolectricTestRunner::class)
class ChatMentionTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a mention is offered, completed, sent and shown as a link to the profile`() {
        val chat = AppStart.openGeneral(server)
        // Waits for the seeded greeting so the chat has loaded before any typing starts.
        assertTrue(AppStart.waitFor { "Hello everyone!" in AppStart.show(chat) })
        val input = chat.findViewById<EditText>(R.id.chat_new_message_text_input)
        "Thanks @bo".forEach { input.text.insert(input.selectionStart, it.toString()) }

        val mentions = chat.findViewById<RecyclerView>(R.id.chat_mentions)
        // A lambda, so each call searches the rows laid out at that moment; it answers null while
        // the list is hidden, so the wait below also proves the popup is on screen.
        val bob = { (0 until mentions.childCount).map(mentions::getChildAt).firstOrNull { "Bob Baker" in AppStart.texts(it) }?.takeIf { mentions.isShown } }
        assertTrue(AppStart.waitFor { bob() != null })
        // "@bo" must match Bob Baker only, so Carol Cooper's row must not be offered.
        assertTrue((0 until mentions.childCount).none { "Carol Cooper" in AppStart.texts(mentions.getChildAt(it)) })
        bob()!!.performClick()
        AppStart.idle()
        // The pick replaces "@bo" with the full name plus one trailing space.
        assertEquals("Thanks @Bob Baker ", input.text.toString())
        assertTrue(AppStart.waitFor { !mentions.isShown })

        // Sent, it shows as Bob's name, and the name's link opens his profile
        chat.findViewById<View>(R.id.chat_new_message_send).performClick()
        var message: TextView? = null
        // The message is assigned inside the polled lambda, so the result of the last successful
        // poll is kept for the checks below.
        assertTrue(AppStart.waitFor { message = AppStart.findText(chat.findViewById(R.id.chat_messages_recycler_view)) { it.startsWith("Thanks") }; message != null })
        // trim drops the trailing space that the completion left in the input.
        assertEquals("Thanks @Bob Baker", message!!.text.toString().trim())
        // clickLink gives the Intent that the link's click would start, and !! fails the test if
        // there is none.
        val toBob = AppStart.clickLink(chat, message!!, "@Bob Baker")!!
        assertEquals(ProfileActivity::class.java.name, toBob.component?.className)
        val bobsProfile = AppStart.launch(toBob)
        assertTrue(AppStart.waitFor { bobsProfile.findViewById<CollapsingToolbarLayout>(R.id.member_profile_screen_toolbar_layout).title == "Bob Baker" })
    }
}
