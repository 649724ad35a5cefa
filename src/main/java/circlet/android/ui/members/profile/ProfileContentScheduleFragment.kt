/*
 * Schedule tab of the member profile: it inflates its own layout and binds only the absences
 * holder to the absences view in that layout.
 */
package circlet.android.ui.members.profile

import com.jetbrains.circlet.R

class ProfileContentScheduleFragment : ProfileContentFragmentBase() {
    override val rootContentId: Int = R.layout.member_profile_screen_content_schedule_fragment

    override fun getContent(
        holder: ProfileContentViewHolder
    ): List<ProfileContentFragmentSection> {
        return listOf(
            ProfileContentFragmentSection(
                holder = holder.absences,
                uiViewId = R.id.member_profile_screen_content_absences
            )
        )
    }
}
