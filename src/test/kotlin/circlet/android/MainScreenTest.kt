package circlet.android

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The main screen after sign-in: the chat list with its unread marks, the drawer with the member and its items, the organization's logo fetched, the connectivity indicator when the server is gone. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the main screen shows the chats, the connection and the drawer`() {
        initFirebase()
        val main = AppStart.signedIn(server)
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })
        // Bob's and Carol's messages came after Alice's own: two unread
        val badge = main.findViewById<TextView>(R.id.chats_list_any_chat_notifications_badge)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", badge.text.toString())
        assertTrue("Carol Cooper: Hello everyone!" in AppStart.show(main))

        // Online: the toolbar shows no connectivity warning
        val toolbar = main.findViewById<Toolbar>(R.id.main_screen_toolbar)
        fun warning() = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.singleOrNull { it is ImageView && it !is ImageButton }
        assertEquals(null, warning())

        // The drawer: the signed-in member and the items it offers
        val drawerLayout = main.findViewById<DrawerLayout>(R.id.main_screen_drawer_layout)
        drawerLayout.openDrawer(GravityCompat.START, false)
        AppStart.idle()
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START))
        val navigation = main.findViewById<NavigationView>(R.id.main_screen_navigation)
        val header = navigation.getHeaderView(0)
        assertTrue(AppStart.waitFor { header.findViewById<TextView>(R.id.main_screen_drawer_header_username).text.toString() == "Alice Archer" })
        assertEquals("alice", header.findViewById<TextView>(R.id.main_screen_drawer_header_userdetails).text.toString())
        assertEquals(listOf("Add absence", "Send feedback", "Sign out"), (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() })
        drawerLayout.closeDrawer(GravityCompat.START, false)

        // The organization's logo is fetched into the picture cache
        val logo = server.store.locked { server.store.files.values.single { it.name == "logo.png" }.bytes }
        assertTrue(AppStart.waitFor { File(main.cacheDir, "image_manager_disk_cache").listFiles().orEmpty().any { it.readBytes().contentEquals(logo) } })

        // The server gone: the toolbar warns, and its details tell why
        server.shutdown()
        assertTrue(AppStart.waitFor { warning() != null })
        warning()!!.performClick()
        AppStart.idle()
        val details = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.app_common_connectivity_connecting), details.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
