package circlet.android

import androidx.recyclerview.widget.RecyclerView
import circlet.android.ui.members.TeamDirectoryMembersActivity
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

/**
 * The members list: every member by name, each opening their profile. Nothing in the app opens the list (no drawer item,
 * no caller of open) and it has no search field (its loader's filter query is set by nothing): it starts at its open(...).
 */
@RunWith(RobolectricTestRunner::class)
class MembersListTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the members list shows every member and opens a profile`() {
        val main = AppStart.signedIn(server)
        TeamDirectoryMembersActivity.open(main)
        val list = AppStart.follow(main)
        assertTrue(AppStart.waitFor { "Carol Cooper" in AppStart.show(list) })
        assertEquals(listOf("Alice Archer", "Bob Baker", "Carol Cooper"), AppStart.show(list))
        val recycler = list.findViewById<RecyclerView>(R.id.members_team_directory_screen_recycler)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val profile = AppStart.follow(list)
        assertTrue(profile is ProfileActivity)
        assertTrue(AppStart.waitFor { profile.findViewById<CollapsingToolbarLayout>(R.id.member_profile_screen_toolbar_layout).title == "Bob Baker" })
    }
}
