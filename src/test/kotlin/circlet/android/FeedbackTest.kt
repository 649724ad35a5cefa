/*
 * Tests the drawer's feedback item and the internal menu on the signed-in main screen. Feedback is
 * checked through the next activity started on Robolectric's shadow application, a chooser that is
 * unwrapped to the email Intent it carries. The internal menu is taken from the activity's private
 * internalMenu field by reflection and fired directly. Its items are read from the latest
 * bottom-sheet dialog and keyed by each row's joined texts, so each fire or click must come before
 * items() reads the sheet.
 */
package circlet.android

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import circlet.android.ui.main.InternalMenu
import circlet.android.ui.main.OnBoardingActivity
import circlet.standin.StandinServer
import com.google.android.material.navigation.NavigationView
import com.jetbrains.circlet.BuildConfig
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Feedback from the drawer: an email to the team with the app and device; the internal menu's items. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val server = StandinServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `feedback goes by email and the internal menu acts`() {
        initFirebase()
        val main = AppStart.signedIn(server)
        assertTrue(AppStart.waitFor { "general" in AppStart.show(main) })

        // "Send feedback": the chooser of a mail app, for an email to the team about this app and device
        main.findViewById<NavigationView>(R.id.main_screen_navigation).menu.performIdentifierAction(R.id.main_screen_drawer_menu_item_feedback, 0)
        // nextStartedActivity takes the Intent that the menu action started.
        val chooser = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The email is addressed to two recipients.
        assertEquals(2, email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.size)
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(main.getString(R.string.app_name)))
        val text = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body carries the app's version name and code and the Android version.
        assertTrue(text.contains("v${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})") && text.contains("Android "))

        // The internal menu (nothing in the app opens it: its own entry, fire): its items in the bottom sheet
        val menu = main.javaClass.getDeclaredField("internalMenu").apply { isAccessible = true }.get(main) as InternalMenu
        fun items(): Map<String, View> = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.bottom_sheet_dialog_menu)
            .let { sheet -> (0 until sheet.childCount).map { sheet.getChildAt(it) }.associateBy { AppStart.texts(it).joinToString("") } }
        // Idles after the click so that the dialog the click opens is the latest one when items()
        // runs next.
        fun click(item: String) = items().getValue(item).performClick().also { AppStart.idle() }
        menu.fire(Lifetime.Eternal, main)
        AppStart.idle()
        assertEquals(listOf("Show onboarding", "Dump memory size", "Change log level", "Delete log file", "Clear cache with images"), items().keys.toList())
        click("Change log level")
        // Choosing "Change log level" opens a second sheet with the levels.
        assertEquals(listOf("ALL", "INFO", "WARNING", "default"), items().keys.toList())
        click("WARNING")
        // Picking a level confirms it in a toast.
        assertEquals("Log level changed to WARNING", ShadowToast.getTextOfLatestToast())
        // Fired again to bring back the top-level items before "Show onboarding" is chosen.
        menu.fire(Lifetime.Eternal, main)
        AppStart.idle()
        click("Show onboarding")
        // Onboarding opens as the next activity after the main screen.
        assertEquals(OnBoardingActivity::class.java, AppStart.follow(main).javaClass)
    }
}
