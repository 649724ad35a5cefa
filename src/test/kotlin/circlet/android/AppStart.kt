package circlet.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import circlet.android.app.CircletAndroidApplication
import circlet.android.app.workspace.WorkspacesService
import circlet.android.ui.WorkspacesActivity
import circlet.android.ui.main.MainActivity
import circlet.android.ui.main.OnBoardingActivity
import circlet.standin.STANDIN_PASSWORD
import circlet.standin.StandinServer
import com.jetbrains.circlet.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController

/**
 * The start (README): runs the app in Robolectric as Android would: the Application's onCreate, then the launcher
 * activity and each activity that it starts in turn. Prints the texts that the screen it comes to shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun `the app starts to its onboarding pages`() {
        // The server stand-in, which the app reaches through its add-workspace screen
        val server = StandinServer().start()
        println("Server stand-in: ${server.url} (members alice, bob, carol; password $STANDIN_PASSWORD)")
        val screen = start()
        val texts = show(screen)

        assertEquals(OnBoardingActivity::class.java, screen.javaClass)
        assertTrue(texts.isNotEmpty())
    }

    companion object {
        val app: CircletAndroidApplication
            get() = RuntimeEnvironment.getApplication() as CircletAndroidApplication

        /** Starts the launcher activity, as Android does, and follows the activities that it starts. */
        fun start(): Activity {
            stack.clear()
            browserSignIn = null
            // What the merged manifest's Firebase provider does on an installed app
            initFirebase()
            // Android creates the service that an activity binds; Robolectric hands over the binder it is given
            val service = Robolectric.buildService(WorkspacesService::class.java).create().get()
            val component = ComponentName(app, WorkspacesService::class.java)
            shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent().setComponent(component)))
            return follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        }

        /** Starts the app and signs [member] in to [server] as resource owner: the main screen. */
        fun signedIn(server: StandinServer, member: String = "alice"): Activity {
            var screen = start()
            WorkspacesActivity.open(screen, server.url, member, STANDIN_PASSWORD)
            check(waitFor { screen = follow(screen); screen is MainActivity }) { "not signed in" }
            return screen
        }

        /** Starts the app as a new user and goes from the onboarding pages to the workspaces screen's "Add workspace": its screen. */
        fun addWorkspace(): Activity {
            val onBoarding = start()
            idle(3000)
            onBoarding.findViewById<Button>(R.id.onboarding_button_continue).performClick()
            val workspaces = follow(onBoarding)
            workspaces.findViewById<Button>(R.id.workspaces_add_new).performClick()
            return follow(workspaces)
        }

        /** Signs [member] in to [server] and opens the chat "general" from the chat list: its screen. */
        fun openGeneral(server: StandinServer, member: String = "alice"): Activity {
            val main = signedIn(server, member)
            check(waitFor { "general" in show(main) }) { "no chat list" }
            main.findViewById<RecyclerView>(R.id.main_screen_content_page_chat_recycler).getChildAt(0).performClick()
            return follow(main)
        }

        /** The activities on screen, the top last, as Android keeps them. */
        private val stack = ArrayList<ActivityController<out Activity>>()

        /** The screen that [screen] leads to: each activity started since, in turn, launched; finished ones leave. */
        fun follow(screen: Activity): Activity {
            var current = screen
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity
                if (next != null) {
                    current = launch(next)
                } else if (current.isFinishing) {
                    // The one below comes back to the front
                    stack.removeAt(stack.size - 1).pause().stop().destroy()
                    current = stack.lastOrNull()?.restart()?.resume()?.get() ?: return current
                    idle()
                } else {
                    return current
                }
            }
        }

        /** Lets [millis] of the main thread's time pass, running what falls due. */
        fun idle(millis: Long = 0) {
            ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
            ShadowLooper.idleMainLooper()
        }

        fun launch(intent: Intent): Activity {
            val target = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                ?.let { ComponentName(app, it) }
                // No activity of the app takes it: a web page, which the browser opens and which redirects back
                ?: return launch(browse(intent.data!!))
            val activityClass = Class.forName(target.className).asSubclass(Activity::class.java)
            stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
            val controller = Robolectric.buildActivity(activityClass, intent)
            stack.add(controller)
            controller.setup()
            idle()
            return controller.get()
        }

        /** What the user types into a sign-in page that the browser shows: username and password. */
        var browserSignIn: Pair<String, String>? = null

        /** The browser: opens [page], where the user signs in with [browserSignIn], and hands on where it redirects. */
        private fun browse(page: Uri): Intent {
            val client = OkHttpClient.Builder().followRedirects(false).build()
            val signedIn = browserSignIn?.let { (user, password) ->
                page.buildUpon().appendQueryParameter("username", user).appendQueryParameter("password", password).build()
            } ?: page
            val location = client.newCall(Request.Builder().url(signedIn.toString()).build()).execute().use { it.header("Location") }
            println("Browser: $page -> $location")
            return Intent(Intent.ACTION_VIEW, Uri.parse(location!!))
        }

        /** Runs the main thread until [done] holds, for [seconds] at most. */
        fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
            val until = System.currentTimeMillis() + seconds * 1000
            while (!done()) {
                if (System.currentTimeMillis() > until) return false
                Thread.sleep(50)
                idle(50)
            }
            return true
        }

        /** Prints and returns the texts that [screen] shows. */
        fun show(screen: Activity): List<String> {
            val texts = visibleTexts(screen.window.decorView)
            println("Screen: ${screen.javaClass.simpleName}")
            texts.forEach { println("  $it") }
            return texts
        }

        /** The texts in [view] and the views within it, shown or not. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The first text view in [view] or within it whose text [match]es. */
        fun findText(view: View, match: (String) -> Boolean): TextView? = when (view) {
            is TextView -> view.takeIf { match(it.text?.toString().orEmpty()) }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), match) }
            else -> null
        }

        /** Clicks the link that shows as [link] in [message] on [screen]: the activity that it starts, if any. */
        fun clickLink(screen: Activity, message: TextView, link: String): Intent? {
            val text = message.text as Spanned
            val span = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }
            span.onClick(message)
            idle()
            return shadowOf(app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
        }

        private fun visibleTexts(view: View): List<String> = when {
            !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
