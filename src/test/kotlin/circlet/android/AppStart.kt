package circlet.android

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import circlet.android.app.CircletAndroidApplication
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

/**
 * The start (README): runs the app in Robolectric as Android would: the Application's onCreate, then the launcher
 * activity and each activity that it starts in turn. Prints the texts that the last screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun `the app starts to its onboarding pages`() {
        val app = RuntimeEnvironment.getApplication() as CircletAndroidApplication
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity = launch(launcher)
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity ?: break
            screen = launch(next)
        }
        val texts = visibleTexts(screen.window.decorView)
        println("First screen: ${screen.javaClass.simpleName}")
        texts.forEach { println("  $it") }

        assertEquals(OnBoardingActivity::class.java, screen.javaClass)
        assertTrue(texts.isNotEmpty())
    }

    private fun launch(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
