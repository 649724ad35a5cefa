/*
 * Long-presses the seeded greeting in the general chat, picks "Add reaction" from its bottom-sheet
 * menu, takes the first symbol that the reaction dialog offers and waits for the message's
 * reaction strip to show that symbol with a count of 1. A second trip through the menu opens a
 * dialog that lists who reacted, and that dialog is then dismissed. A tap on the user's own
 * reaction takes it back, after which the strip is gone.
 */
package circlet.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A reaction added from a message's menu shows under the message with its count; tapping one's own reaction takes it back. */
@RunWith(RobolectricTestRunner::class)
class ChatReactionTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a reaction is added from the menu and removed by a tap`() {
        val chat = AppStart.openGeneral(server)
        val messages = chat.findViewById<RecyclerView>(R.id.chat_messages_recycler_view)
        // A lambda, so each call finds the row again among the children laid out at that moment,
        // which change as the list rebinds.
        val message = { (0 until messages.childCount).map(messages::getChildAt).firstOrNull { "Hello everyone!" in AppStart.texts(it) } }
        assertTrue(AppStart.waitFor { message() != null })
        // Reads ShadowDialog's latest dialog, so it must run straight after the long-click has
        // opened the menu.
        val addReaction = {
            message()!!.findViewById<View>(R.id.chat_message_inner_root).performLongClick()
            val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.bottom_sheet_dialog_menu)
            (0 until menu.childCount).map(menu::getChildAt).first { "Add reaction" in AppStart.texts(it) }.performClick()
        }
        addReaction()

        val offered = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.reaction_dialog_all_reactions_container)
        // The symbol is read before the click so that the strip can later be matched as "<symbol>
        // 1".
        val symbol = (offered.getChildAt(0) as TextView).text.toString()
        offered.getChildAt(0).performClick()
        // Null both when the strip is missing and when it is hidden, so the final wait accepts
        // either one.
        val reactions = { message()?.findViewById<ViewGroup>(R.id.chat_message_fat_reactions)?.takeIf { it.isShown } }
        assertTrue(AppStart.waitFor { reactions()?.let { "$symbol 1" in AppStart.texts(it) } == true })
        // The dialog lists who reacted, as the stand-in answers
        addReaction()
        // With a reaction already on the message, the dialog lists "alice" among those who
        // reacted.
        assertTrue(AppStart.waitFor { "alice" in AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView) })
        ShadowDialog.getLatestDialog().dismiss()

        (0 until reactions()!!.childCount).map(reactions()!!::getChildAt).first { "$symbol 1" in AppStart.texts(it) }.performClick()
        // Removing the only reaction leaves nothing to show, so the strip must disappear.
        assertTrue(AppStart.waitFor { reactions() == null })
    }
}
