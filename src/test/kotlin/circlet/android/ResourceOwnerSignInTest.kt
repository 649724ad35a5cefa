/*
 * Opens the workspaces screen with a server address and credentials. A wrong password must produce
 * a "Can't connect" toast and leave the workspaces screen. The member's real password must end on
 * the main screen.
 */
package circlet.android

import circlet.android.ui.WorkspacesActivity
import circlet.android.ui.main.MainActivity
import circlet.standin.STANDIN_PASSWORD
import circlet.standin.StandinServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign-in as resource owner (WorkspacesActivity's ResourceOwnerAuthInfo): a wrong password fails, the member's own signs in. */
@RunWith(RobolectricTestRunner::class)
class ResourceOwnerSignInTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the resource owner signs in with a password, and a wrong one fails`() {
        val start = AppStart.start()
        WorkspacesActivity.open(start, server.url, "alice", "wrong")
        var screen = AppStart.follow(start)
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Can't connect") == true })
        // The screen is followed again after the toast, so the class check sees the screen the
        // failure returned to.
        screen = AppStart.follow(screen)
        assertEquals(WorkspacesActivity::class.java, screen.javaClass)

        WorkspacesActivity.open(screen, server.url, "alice", STANDIN_PASSWORD)
        // follow runs inside the wait because sign-in may pass through more than one activity
        // before the main one.
        assertTrue(AppStart.waitFor { screen = AppStart.follow(screen); screen is MainActivity })
        AppStart.show(screen)
    }
}
