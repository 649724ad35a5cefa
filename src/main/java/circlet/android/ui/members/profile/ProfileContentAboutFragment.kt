/*
 * A profile content fragment with one section, which places the holder's about content into the
 * about container of its layout.
 */
package circlet.android.ui.members.profile

import com.jetbrains.circlet.R

class ProfileContentAboutFragment : ProfileContentFragmentBase() {

    override val rootContentId: Int
        get() = R.layout.member_profile_screen_content_about_fragment

    override fun getContent(holder: ProfileContentViewHolder): List<ProfileContentFragmentSection> {
        return listOf(
            ProfileContentFragmentSection(
                holder.about,
                R.id.member_profile_screen_content_about
            )
        )
    }
}
