/*
 * Signs Alice in and fires the drawer's sign-out item directly on its menu. It then checks that
 * the workspaces screen lists the workspace by its organization's name and its address.
 */
package circlet.android

import circlet.android.ui.WorkspacesActivity
import circlet.standin.StandinServer
import com.google.android.material.navigation.NavigationView
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-out from the drawer: back to the workspaces screen, which lists the workspace by its organization's name. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `signing out from the drawer leads back to the workspaces`() {
        initFirebase()
        val main = AppStart.signedIn(server)
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })
        main.findViewById<NavigationView>(R.id.main_screen_navigation).menu.performIdentifierAction(R.id.main_screen_drawer_menu_item_logout, 0)
        var screen = main
        // Each poll follows the current screen onward, so the wait ends only when the sign-out
        // chain has reached the workspaces activity.
        assertTrue(AppStart.waitFor { screen = AppStart.follow(screen); screen is WorkspacesActivity })
        AppStart.idle(1000)
        val texts = AppStart.show(screen)
        assertTrue(texts.containsAll(listOf("Stand-in Works", server.url)))
    }
}
