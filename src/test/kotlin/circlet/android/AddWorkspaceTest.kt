package circlet.android

import android.widget.Button
import android.widget.EditText
import circlet.android.ui.AddWorkspaceActivity
import circlet.android.ui.main.MainActivity
import circlet.standin.STANDIN_PASSWORD
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A workspace added by its server URL, signed in through the code flow; a blank address is refused, a malformed one left to the browser. */
@RunWith(RobolectricTestRunner::class)
class AddWorkspaceTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a workspace added by its URL signs in through the code flow`() {
        val add = AppStart.addWorkspace()
        assertEquals(AddWorkspaceActivity::class.java, add.javaClass)

        add.findViewById<Button>(R.id.app_workspace_manual_button).performClick()
        assertEquals(add.getString(R.string.workspaces_custom_url_error_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(add, AppStart.follow(add))

        // A malformed one passes the check (only a blank one fails it): its sign-in page goes to the browser as typed
        add.findViewById<EditText>(R.id.app_workspace_address).setText("http://[not a server")
        add.findViewById<Button>(R.id.app_workspace_manual_button).performClick()
        AppStart.idle()
        assertTrue(shadowOf(AppStart.app).nextStartedActivity.dataString!!.startsWith("http://[not a server/oauth/auth?"))

        add.findViewById<EditText>(R.id.app_workspace_address).setText(server.url)
        AppStart.browserSignIn = "alice" to STANDIN_PASSWORD
        add.findViewById<Button>(R.id.app_workspace_manual_button).performClick()
        var screen = add
        assertTrue(AppStart.waitFor { screen = AppStart.follow(screen); screen is MainActivity })
        AppStart.show(screen)
    }
}
