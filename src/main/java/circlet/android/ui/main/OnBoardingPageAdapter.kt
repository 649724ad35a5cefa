/*
 * Supplies the three onboarding pages to the ViewPager by position. FragmentPagerAdapter calls
 * getItem only when a page's fragment does not exist yet.
 */
package circlet.android.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import libraries.klogging.KLogging

class OnBoardingPageAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    companion object: KLogging();
    override fun getItem(position: Int): Fragment {
        // Positions must be 0 to 2, matching getCount; any other position throws.
        return when (position) {
            0 -> OnBoardingFragment0()
            1 -> OnBoardingFragment1()
            2 -> OnBoardingFragment2()
            else -> error("wrong tab position $position")
        }
    }

    override fun getCount(): Int {
        return 3
    }

    /**
     * Returns no titles, so the dot tabs show no text.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }
}
