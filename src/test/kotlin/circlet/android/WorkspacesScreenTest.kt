/*
 * Signs Alice in, signs out to the workspaces list, then uses the workspace's row three ways. A
 * tap signs in again with the browser step answered as Bob, a long press opens a dialog whose text
 * field changes the address, and a second long press removes the workspace. Helpers sign out
 * through the drawer, find a row by its name text, and find the first EditText in a view tree.
 */
package circlet.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import circlet.android.ui.WorkspacesActivity
import circlet.android.ui.main.MainActivity
import circlet.standin.STANDIN_PASSWORD
import circlet.standin.StandinServer
import com.google.android.material.navigation.NavigationView
import com.jetbrains.circlet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The workspaces screen: a tap on a known workspace signs in to it through the code flow; a long press edits or removes it. */
@RunWith(RobolectricTestRunner::class)
class WorkspacesScreenTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a known workspace is switched to, edited and removed`() {
        initFirebase()
        val main = AppStart.signedIn(server)
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })
        var screen = signOut(main)
        assertTrue(AppStart.waitFor { AppStart.show(screen).containsAll(listOf("Stand-in Works", server.url)) })

        // A tap switches to the workspace and signs in on its page: as Bob this time
        AppStart.browserSignIn = "bob" to STANDIN_PASSWORD
        row(screen, "Stand-in Works").performClick()
        assertTrue(AppStart.waitFor { screen = AppStart.follow(screen); screen is MainActivity })
        val header = screen.findViewById<NavigationView>(R.id.main_screen_navigation).getHeaderView(0)
        assertTrue(AppStart.waitFor { header.findViewById<TextView>(R.id.main_screen_drawer_header_username).text.toString() == "Bob Baker" })
        screen = signOut(screen)

        // A long press edits the address
        val edited = "http://127.0.0.1:1"
        row(screen, "Stand-in Works").performLongClick()
        AppStart.idle()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // editText walks the dialog's decor view depth-first and takes the first EditText it
        // meets.
        editText(dialog.window!!.decorView)!!.setText(edited)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.waitFor { AppStart.show(screen).let { edited in it && server.url !in it } })

        // and removes it
        row(screen, edited).performLongClick()
        AppStart.idle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The neutral button removes the workspace. Success means an empty list while the app is
        // still on the workspaces activity.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        assertTrue(AppStart.waitFor { screen.findViewById<ViewGroup>(R.id.workspaces_list_ll).childCount == 0 })
        assertEquals(WorkspacesActivity::class.java, screen.javaClass)
    }

    /**
     * signOut taps the drawer's sign-out item, then follows the screen again on each poll until it
     * is the workspaces activity, and returns that activity.
     */
    private fun signOut(main: Activity): Activity {
        main.findViewById<NavigationView>(R.id.main_screen_navigation).menu.performIdentifierAction(R.id.main_screen_drawer_menu_item_logout, 0)
        var screen = main
        assertTrue(AppStart.waitFor { screen = AppStart.follow(screen); screen is WorkspacesActivity })
        return screen
    }

    /**
     * row returns the first child of the list whose name text matches exactly. first throws if no
     * child matches.
     */
    private fun row(screen: Activity, name: String): View {
        val list = screen.findViewById<ViewGroup>(R.id.workspaces_list_ll)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.workspace_item_name).text.toString() == name }
    }

    /**
     * Children are tried in order, and the result is null when no EditText is found anywhere in
     * the subtree.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
