/*
 * Signs Alice in against a new StandinServer, opens the toolbar's search and types two queries. It
 * checks that the go-to list narrows from the general chat to Bob, and that Bob's row opens his
 * chat. Each check waits, because the list changes some time after the query is set.
 */
package circlet.android

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import circlet.android.ui.chat.ChatActivity
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Go-to search from the main screen's toolbar: "gen" finds the general chat, "bo" Bob, whose chat opens. */
@RunWith(RobolectricTestRunner::class)
class GotoSearchTest {
    /**
     * Each test instance gets its own server, and stop shuts it down after the test.
     */
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `go-to search finds members and chats and opens them`() {
        val main = AppStart.signedIn(server)
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })
        val search = main.findViewById<Toolbar>(R.id.main_screen_toolbar).menu.findItem(R.id.main_screen_appbar_item_search)
        search.expandActionView()
        // row returns the go-to row that carries the given text. It gives null when the list is
        // not inflated yet or holds no such row. Only rows attached as children at that moment are
        // searched.
        val row = { found: String -> main.findViewById<RecyclerView?>(R.id.main_screen_content_page_goto_recycler)?.let { list -> (0 until list.childCount).map(list::getChildAt).firstOrNull { found in AppStart.texts(it) } } }
        // A chat, then a member; a found item opens its chat
        (search.actionView as SearchView).setQuery("gen", false)
        assertTrue(AppStart.waitFor { row("general") != null })
        (search.actionView as SearchView).setQuery("bo", false)
        assertTrue(AppStart.waitFor { row("Bob Baker") != null && row("general") == null })
        row("Bob Baker")!!.performClick()
        val chat = AppStart.follow(main)
        assertTrue(chat is ChatActivity)
        assertTrue(AppStart.waitFor { "Bob Baker" in AppStart.show(chat) })
    }
}
