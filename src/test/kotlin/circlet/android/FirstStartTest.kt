/*
 * Starts the app cold and walks the first-run path: the onboarding activity comes up, its pager
 * fills in after the three-second prolog, and its continue button leads to the workspaces screen.
 */
package circlet.android

import android.widget.Button
import androidx.viewpager.widget.ViewPager
import circlet.android.ui.WorkspacesActivity
import circlet.android.ui.main.OnBoardingActivity
import com.jetbrains.circlet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First start: the onboarding pages, then the workspaces screen. */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    @Test
    fun `the onboarding pages lead to the workspaces screen`() {
        val onBoarding = AppStart.start()
        assertEquals(OnBoardingActivity::class.java, onBoarding.javaClass)

        // The prolog gives way to the pages after three seconds
        AppStart.idle(3000)
        assertEquals(3, onBoarding.findViewById<ViewPager>(R.id.onboarding_viewpager).adapter!!.count)

        onBoarding.findViewById<Button>(R.id.onboarding_button_continue).performClick()
        // follow yields the activity the click led to, and show brings it up before its class is
        // checked.
        val screen = AppStart.follow(onBoarding)
        AppStart.show(screen)
        assertEquals(WorkspacesActivity::class.java, screen.javaClass)
    }
}
