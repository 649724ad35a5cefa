/*
 * Signs Alice in, goes from the drawer header's picture to her profile, and from its single team
 * role to the Engineering team screen. The team's texts are checked on both tabs: the members tab
 * lists Alice and Bob, and the details tab shows a description with the parent-team card hidden.
 * Back on the members tab, the second row must open Bob's profile.
 */
package circlet.android

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import circlet.android.ui.members.profile.ProfileActivity
import circlet.android.ui.members.team.TeamActivity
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

/** A team's screen from a profile's team role: its members, each opening their profile, and its details. */
@RunWith(RobolectricTestRunner::class)
class TeamScreenTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a team shows its members and details`() {
        val main = AppStart.signedIn(server)
        val header = main.findViewById<NavigationView>(R.id.main_screen_navigation).getHeaderView(0)
        // Waiting for a name makes sure the header is bound before its picture is tapped.
        assertTrue(AppStart.waitFor { header.findViewById<TextView>(R.id.main_screen_drawer_header_username).text.isNotEmpty() })
        header.findViewById<View>(R.id.main_screen_drawer_header_userpic).performClick()
        val profile = AppStart.follow(main)
        val roles = profile.findViewById<LinearLayout>(R.id.member_profile_screen_content_roles)
        assertTrue(AppStart.waitFor { roles.childCount == 1 })
        roles.getChildAt(0).performClick()

        val team = AppStart.follow(profile)
        assertTrue(team is TeamActivity)
        assertTrue(AppStart.waitFor { "Bob Baker" in AppStart.show(team) })
        // show lists every visible text in order, so this check also fixes the title, both tab
        // labels and the order of the members.
        assertEquals(listOf("Engineering", "Members", "Details", "Alice Archer", "Bob Baker"), AppStart.show(team))

        // The details page: its description, no parent team
        team.findViewById<TabLayout>(R.id.members_team_info_tabs).getTabAt(1)!!.view.performClick()
        AppStart.idle()
        assertEquals(listOf("Engineering", "Members", "Details", "Description", "Builds the product"), AppStart.show(team))
        assertEquals(View.GONE, team.findViewById<View>(R.id.members_team_details_parent_team_card).visibility)

        // A member opens their profile
        team.findViewById<TabLayout>(R.id.members_team_info_tabs).getTabAt(0)!!.view.performClick()
        // Position 1 is Bob, given the Alice-then-Bob order checked above.
        // findViewHolderForAdapterPosition gives null for a row that is not bound, and the !!
        // would then fail.
        team.findViewById<RecyclerView>(R.id.members_team_members_recycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val member = AppStart.follow(team)
        assertTrue(member is ProfileActivity)
        assertTrue(AppStart.waitFor { member.findViewById<CollapsingToolbarLayout>(R.id.member_profile_screen_toolbar_layout).title == "Bob Baker" })
    }
}
