package circlet.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import circlet.android.ui.chat.ChatActivity
import circlet.android.ui.members.profile.ProfileActivity
import circlet.android.ui.members.team.TeamActivity
import circlet.client.api.ChatRecordArena
import circlet.client.api.M2ChannelRecord
import circlet.standin.StandinServer
import circlet.standin.sendChatMessage
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** space:// entity links: from outside, a profile link opens the profile; in a chat message, profile and team links open their screens, other links are not the app's. */
@Config(qualifiers = "h2400dp") // a tall screen: the chat shows down to its latest messages
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `space links open their entity's screen and other links are left alone`() {
        initFirebase()
        val store = server.store
        // Picks the general chat from the channels that have members by its contact's default
        // name; single() fails unless exactly one matches.
        val general = store.locked { store.channelMembers.keys.toList() }
            .single { store.get<M2ChannelRecord>(ChatRecordArena.prefix + it, it)?.contact?.defaultName == "general" }
        // Four links: a profile, a team, an unknown space path and an https site, each with its
        // own label to click by.
        sendChatMessage(store, general, "mbob", "Ask [Carol](space://p/mcarol) or [Design](space://t/tdesign), not [this](space://x/1) or [the site](https://standin.test/)")
        val main = AppStart.signedIn(server)

        // From outside the app: the profile link opens that member's profile; the app takes no other link
        val profile = AppStart.launch(Intent(Intent.ACTION_VIEW, Uri.parse("space://profiles/mcarol")))
        // The outside profile link opens ProfileActivity directly.
        assertEquals(ProfileActivity::class.java, profile.javaClass)
        assertTrue(AppStart.waitFor { title(profile) == "Carol Cooper" })
        // Neither a space team link nor an https profile link resolves to any activity, so from
        // outside only profile links open.
        listOf("space://teams/tdesign", "https://standin.test/profiles/mcarol").forEach {
            assertNull(AppStart.app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)), 0))
        }
        // The profile is closed and moved past before the chat is opened from the main screen's
        // list.
        profile.finish()
        AppStart.follow(profile)

        // In a chat message: the chat opened from the list
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })
        main.findViewById<RecyclerView>(R.id.main_screen_content_page_chat_recycler).getChildAt(0).performClick()
        val chat = AppStart.follow(main)
        assertEquals(ChatActivity::class.java, chat.javaClass)
        var message: TextView? = null
        // Searches the whole window, since the markdown renders to link labels and the message
        // text begins "Ask Carol".
        assertTrue(AppStart.waitFor { message = AppStart.findText(chat.window.decorView) { it.startsWith("Ask Carol") }; message != null })
        fun click(link: String) = AppStart.clickLink(chat, message!!, link)
        // click answers null when a link starts no Intent; !! makes the profile, team and site
        // links required.
        val toCarol = click("Carol")!!
        assertEquals(ProfileActivity::class.java.name, toCarol.component?.className)
        val carol = AppStart.launch(toCarol)
        assertTrue(AppStart.waitFor { title(carol) == "Carol Cooper" })
        assertEquals(TeamActivity::class.java.name, click("Design")!!.component?.className)
        assertNull(click("this"))
        val site = click("the site")!!
        // The https link is handed on as a plain VIEW of its own address.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://standin.test/"), site.action to site.data)
        // No activity of the app claims it, so it is left to other apps.
        assertNull(AppStart.app.packageManager.resolveActivity(site, 0))
    }

    /**
     * Reads the profile screen's toolbar title, where the member's name shows once loaded.
     */
    private fun title(profile: Activity) = profile.findViewById<CollapsingToolbarLayout>(R.id.member_profile_screen_toolbar_layout).title
}
