package circlet.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import circlet.android.app.CircletAndroidApplication
import circlet.android.app.workspace.WorkspacesService
import circlet.android.ui.main.OnBoardingActivity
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
            // Android creates the service that an activity binds; Robolectric hands over the binder it is given
            val service = Robolectric.buildService(WorkspacesService::class.java).create().get()
            val component = ComponentName(app, WorkspacesService::class.java)
            shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent().setComponent(component)))
            return follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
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
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
            val controller = Robolectric.buildActivity(activityClass, intent)
            stack.add(controller)
            controller.setup()
            idle()
            return controller.get()
        }

        /** Prints and returns the texts that [screen] shows. */
        fun show(screen: Activity): List<String> {
            val texts = visibleTexts(screen.window.decorView)
            println("Screen: ${screen.javaClass.simpleName}")
            texts.forEach { println("  $it") }
            return texts
        }

        private fun visibleTexts(view: View): List<String> = when {
            !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
