package circlet.android

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import circlet.android.ui.members.profile.ProfileActivity
import circlet.standin.StandinServer
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A member's profile from the drawer: its details (team role, office, contacts, managers and leads), schedule (absences)
 * and about pages; a contact hands its link to the app that takes it, a manager opens their profile.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a profile shows its pages and hands on its contacts`() {
        val main = AppStart.signedIn(server, "bob")
        val header = main.findViewById<NavigationView>(R.id.main_screen_navigation).getHeaderView(0)
        assertTrue(AppStart.waitFor { header.findViewById<TextView>(R.id.main_screen_drawer_header_username).text.toString() == "Bob Baker" })
        header.findViewById<View>(R.id.main_screen_drawer_header_userpic).performClick()
        val profile = AppStart.follow(main)
        assertTrue(profile is ProfileActivity)
        // Each row of a page's section: its texts
        val texts = { id: Int -> profile.findViewById<LinearLayout>(id).let { c -> (0 until c.childCount).map { AppStart.texts(c.getChildAt(it)).filter { it.isNotBlank() }.joinToString(" | ") } } }
        val details = listOf(R.id.member_profile_screen_content_roles, R.id.member_profile_screen_content_locations, R.id.member_profile_screen_content_contacts, R.id.member_profile_screen_content_managers)
        assertTrue(AppStart.waitFor { details.map(texts).map { it.size } == listOf(1, 1, 3, 2) })
        assertEquals("Bob Baker", profile.findViewById<CollapsingToolbarLayout>(R.id.member_profile_screen_toolbar_layout).title)
        assertEquals(
            listOf(listOf("Member | in Engineering"), listOf("Europe\u00a0/ Amsterdam"), listOf("bob@standin.test", "+31205550100", "bobbaker | Telegram"), listOf("Carol Cooper", "Alice Archer")),
            details.map(texts)
        )

        // Each contact hands its link on to the app that takes it
        val contacts = profile.findViewById<LinearLayout>(R.id.member_profile_screen_content_contacts)
        listOf("mailto:bob@standin.test", "tel:+31205550100", "https://t.me/bobbaker").forEachIndexed { i, uri ->
            contacts.getChildAt(i).performClick()
            val intent = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(uri, intent.data.toString())
        }

        // The schedule page: the vacation next month; the about page: the about text
        val tabs = profile.findViewById<TabLayout>(R.id.contentTabs)
        tabs.getTabAt(1)!!.view.performClick()
        AppStart.idle()
        val absence = texts(R.id.member_profile_screen_content_absences).single()
        assertTrue(absence, absence.startsWith("01-07 ") && absence.endsWith("\nVacation | Vacation"))
        tabs.getTabAt(2)!!.view.performClick()
        AppStart.idle()
        assertEquals(listOf("About | Bob works here."), texts(R.id.member_profile_screen_content_about))

        // A manager opens their profile
        tabs.getTabAt(0)!!.view.performClick()
        profile.findViewById<LinearLayout>(R.id.member_profile_screen_content_managers).getChildAt(0).performClick()
        val manager = AppStart.follow(profile)
        assertTrue(AppStart.waitFor { manager.findViewById<CollapsingToolbarLayout>(R.id.member_profile_screen_toolbar_layout).title == "Carol Cooper" })
    }
}
