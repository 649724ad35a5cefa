/*
 * One Robolectric test drives the app through the AppStart helpers against a StandinServer: it
 * signs in, fills the add-absence form, and checks results both on screen and directly in the
 * server's store. Each step that loads data asynchronously is gated by waitFor, which pumps the
 * main looper until a condition holds. The last part archives the reasons in the store before
 * signing out and in again, because the form reads reasons loaded at sign-in; changing the store
 * alone would leave the old reasons in use.
 */
package circlet.android

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import circlet.android.ui.main.MainActivity
import circlet.android.ui.members.AddAbsenceActivity
import circlet.android.ui.WorkspacesActivity
import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceReasonsArena
import circlet.client.api.AbsenceRecord
import circlet.client.api.AbsencesArena
import circlet.standin.STANDIN_PASSWORD
import circlet.standin.StandinServer
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.jetbrains.circlet.R
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Adding an absence from the drawer: the server's reasons (the first chosen, its name the description), the dates
 * (one moved past the other drags it along), a blank description refused, the absence saved and shown on the profile;
 * with no reason in use, the form refuses to add.
 */
@RunWith(RobolectricTestRunner::class)
class AddAbsenceTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server and store, which
     * stop shuts down afterwards.
     */
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `an absence is added from the drawer and shows on the profile`() {
        val main = AppStart.signedIn(server)
        // The chat list showing "general" is the sign that the main screen has loaded before the
        // drawer is used.
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })
        main.findViewById<NavigationView>(R.id.main_screen_navigation).menu.performIdentifierAction(R.id.main_screen_drawer_menu_item_add_absence, 0)
        // follow launches the activity that the menu action started and returns it.
        val form = AppStart.follow(main)
        assertTrue(form is AddAbsenceActivity)
        val reasons = form.findViewById<LinearLayout>(R.id.member_absence_add_reasons_container)
        // The reasons arrive from the server asynchronously, so the test waits until all three
        // rows exist.
        assertTrue(AppStart.waitFor { reasons.childCount == 3 })
        assertTrue(AppStart.show(form).containsAll(listOf("Vacation", "Sick leave", "Remote work")))
        val description = form.findViewById<EditText>(R.id.member_absence_add_description_edit_text)
        val available = form.findViewById<SwitchCompat>(R.id.member_absence_add_available_switch)
        // The first reason is chosen by default: its name fills the description and its
        // availability leaves the switch off.
        assertEquals("Vacation", description.text.toString())
        assertFalse(available.isChecked)
        // Remote work: its name replaces the description, and it keeps one available
        reasons.getChildAt(2).performClick()
        assertEquals("Remote work", description.text.toString())
        assertTrue(available.isChecked)

        // A blank description is refused, and nothing is sent
        val submit = form.findViewById<Button>(R.id.member_absence_submit)
        description.setText(" ")
        submit.performClick()
        assertEquals("Enter a description", ShadowToast.getTextOfLatestToast())
        // The store still holds no absence whose member id is "malice", so the refused submit sent
        // nothing.
        assertTrue(server.store.all<AbsenceRecord>(AbsencesArena.prefix).none { it.member.id == "malice" })
        description.setText("Working from the coast")

        // The dates, each picked in its dialog: a start past the end drags the end along, an end before the start the start
        val dateButton = { id: Int -> form.findViewById<View>(id).findViewById<Button>(R.id.widget_labeled_dropdown_button_the_button) }
        // DatePickerDialog counts months from 0 while Joda's monthOfYear counts from 1, hence the
        // minus one; after confirming, idle lets the form update both buttons before they are
        // read.
        val pick = { id: Int, date: LocalDate ->
            dateButton(id).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            AppStart.idle()
        }
        val dates = { listOf(R.id.member_absence_add_date_start, R.id.member_absence_add_date_end).map { dateButton(it).text.toString() } }
        // Must match how the date buttons print a date, or every dates() comparison fails.
        val shown = { date: LocalDate -> DateTimeFormat.forPattern("EEE, dd MMM yyyy").print(date) }
        val today = LocalDate.now()
        // Traced: the start moves to today+10, past the end at today, so the end follows to
        // today+10; then the end goes to today+8, before the start, so the start follows to
        // today+8; finally the end goes to today+12 and the start stays at today+8.
        pick(R.id.member_absence_add_date_start, today.plusDays(10))
        assertEquals(listOf(shown(today.plusDays(10)), shown(today.plusDays(10))), dates())
        pick(R.id.member_absence_add_date_end, today.plusDays(8))
        assertEquals(listOf(shown(today.plusDays(8)), shown(today.plusDays(8))), dates())
        pick(R.id.member_absence_add_date_end, today.plusDays(12))
        assertEquals(listOf(shown(today.plusDays(8)), shown(today.plusDays(12))), dates())

        // Saved: the form confirms and closes
        submit.performClick()
        // The save is asynchronous; its confirmation dialog appears once the server has answered,
        // and its positive button finishes the form, so follow comes back to the main screen.
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle()
        assertTrue(AppStart.follow(form) is MainActivity)

        // The profile's schedule shows it
        main.findViewById<NavigationView>(R.id.main_screen_navigation).getHeaderView(0).findViewById<View>(R.id.main_screen_drawer_header_userpic).performClick()
        val profile = AppStart.follow(main)
        // Tab 1 holds the absences list; the !! fails the test if the tab is missing.
        profile.findViewById<TabLayout>(R.id.contentTabs).getTabAt(1)!!.view.performClick()
        val absences = profile.findViewById<LinearLayout>(R.id.member_profile_screen_content_absences)
        assertTrue(AppStart.waitFor { absences.childCount == 1 })
        val absence = AppStart.texts(absences.getChildAt(0)).filter { it.isNotBlank() }
        // Blank texts are dropped and the rest joined with "|", so the row must end with the
        // reason after a line break, then the description.
        assertTrue(absence.toString(), absence.joinToString("|").endsWith("\nRemote work|Working from the coast"))

        // No reason in use (all archived; reasons load at sign-in): none is chosen, and the form refuses to add
        server.store.put(server.store.all<AbsenceReasonRecord>(AbsenceReasonsArena.prefix).map { AbsenceReasonRecord(it.id, true, it.name, it.description, it.defaultAvailability, it.approvalRequired, it.icon) })
        // Finishing the profile lets follow pop it and return the main screen, whose drawer then
        // signs out.
        profile.finish()
        AppStart.follow(profile).findViewById<NavigationView>(R.id.main_screen_navigation).menu.performIdentifierAction(R.id.main_screen_drawer_menu_item_logout, 0)
        var screen = main
        // screen is reassigned inside the condition so that each poll follows from the latest
        // activity until the workspaces screen is reached.
        assertTrue(AppStart.waitFor { screen = AppStart.follow(screen); screen is WorkspacesActivity })
        WorkspacesActivity.open(screen, server.url, "alice", STANDIN_PASSWORD)
        assertTrue(AppStart.waitFor { screen = AppStart.follow(screen); screen is MainActivity })
        screen.findViewById<NavigationView>(R.id.main_screen_navigation).menu.performIdentifierAction(R.id.main_screen_drawer_menu_item_add_absence, 0)
        val empty = AppStart.follow(screen)
        // With no reason in use the form shows this toast on opening and leaves no reason chosen.
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "There are no absence reasons" })
        empty.findViewById<Button>(R.id.member_absence_submit).performClick()
        assertEquals("Choose a reason", ShadowToast.getTextOfLatestToast())
    }
}
