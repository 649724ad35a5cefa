/*
 * Opens the general chat, then sends, edits and deletes a message, checking each step against both
 * the screen and the StandinServer store, so the action must reach the server and not just the
 * list. The chat is found through the single chat reader of "malice". menuItem long-presses a
 * message and clicks one item of the bottom-sheet menu by its text, and a confirm dialog follows
 * Delete.
 */
package circlet.android

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatArena
import circlet.client.api.ChatReadersArena
import circlet.client.api.M2ChatReader
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Sending a message to a chat, editing and deleting it from its menu; a blank one is not sent. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a message is sent, edited and deleted, a blank one is not sent`() {
        val chat = AppStart.openGeneral(server)
        assertTrue(AppStart.waitFor { "Hello everyone!" in AppStart.show(chat) })
        val general = server.store.all<M2ChatReader>(ChatReadersArena.prefix, "malice").single().id
        // Archived items are filtered out, so a delete that archives an item counts here as
        // removal.
        fun stored() = server.store.all<ChannelItemRecord>(ChatArena.prefix + general).filter { !it.archived }.map { it.text }
        val input = chat.findViewById<EditText>(R.id.chat_new_message_text_input)
        val send = chat.findViewById<View>(R.id.chat_new_message_send)
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages_recycler_view)
        // single fails unless exactly one laid-out row contains the text, so the text must be
        // unique on screen.
        fun menuItem(message: String, item: String) {
            (0 until messages.childCount).map { messages.getChildAt(it).findViewById<View>(R.id.chat_message_inner_root) }
                .single { it != null && message in AppStart.texts(it) }.performLongClick()
            val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.bottom_sheet_dialog_menu)
            (0 until menu.childCount).map { menu.getChildAt(it) }.single { item in AppStart.texts(it) }.performClick()
        }

        // Blank text without attachments: nothing is sent and the input keeps it
        input.setText("   ")
        send.performClick()
        // Idles for a fixed span, because the expected outcome is that nothing happens at all.
        AppStart.idle(1000)
        // The count before any send; the same count is checked again at the end, after one send
        // and its deletion.
        assertEquals(28, stored().size)
        assertEquals("   ", input.text.toString())

        input.setText("Lunch at noon?")
        send.performClick()
        assertTrue(AppStart.waitFor { "Lunch at noon?" in AppStart.show(chat) && "Lunch at noon?" in stored() })
        // A successful send clears the input.
        assertEquals("", input.text.toString())

        // Edit from the message's menu: the input takes its text, and sending stores the change
        menuItem("Lunch at noon?", "Edit")
        // Choosing Edit loads the message's text into the input, and the next send then acts as
        // the edit.
        assertEquals("Lunch at noon?", input.text.toString())
        input.setText("Lunch at one?")
        send.performClick()
        // The old text must be gone from the store, so the edit changes the message instead of
        // adding a second one.
        assertTrue(AppStart.waitFor { "Lunch at one?" in AppStart.show(chat) && "Lunch at one?" in stored() && "Lunch at noon?" !in stored() })

        // Delete from the menu, once confirmed
        menuItem("Lunch at one?", "Delete")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button confirms the delete; both the list and the store must lose the text.
        assertTrue(AppStart.waitFor { "Lunch at one?" !in AppStart.show(chat) && "Lunch at one?" !in stored() })
        // Back to the starting count: the blank attempt and the edit added nothing that remains.
        assertEquals(28, stored().size)
    }
}
