/*
 * Supplies the three pages of the profile content pager, mapping each position to a new fragment
 * and a localized title. getItem throws for any position outside 0 to 2, while getPageTitle
 * returns null there. getCount keeps the pager within that range.
 */
package circlet.android.ui.members.profile

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.jetbrains.circlet.R

import libraries.klogging.KLogging

class ProfileContentPageAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    /**
     * Must match the positions handled in getItem and getPageTitle.
     */
    private val totalPages = 3

    override fun getItem(position: Int): Fragment {
        val fragment = when (position) {
            0 -> ProfileContentDetailsFragment()
            1 -> ProfileContentScheduleFragment()
            2 -> ProfileContentAboutFragment()
            else -> error("wrong tab position $position")
        }
        logger.warn { "getItem $position  $fragment" }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> context.getString(R.string.member_profile_screen_content_details)
        1 -> context.getString(R.string.member_profile_screen_content_schedule)
        2 -> context.getString(R.string.member_profile_screen_content_about)
        else -> null
    }

    override fun getCount(): Int = totalPages

    companion object : KLogging()
}
