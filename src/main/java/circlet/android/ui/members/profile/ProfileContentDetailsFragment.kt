/*
 * A profile content fragment for member details. getContent pairs the holder's roles, locations,
 * contacts and managers content with a container id each, in that order.
 */
package circlet.android.ui.members.profile

import com.jetbrains.circlet.R

class ProfileContentDetailsFragment : ProfileContentFragmentBase() {

    override val rootContentId: Int
        get() = R.layout.member_profile_screen_content_details_fragment

    /**
     * A new list is built on every call, so the holder passed in decides which content objects
     * fill the four sections.
     */
    override fun getContent(holder: ProfileContentViewHolder): List<ProfileContentFragmentSection> {
        return listOf(
            ProfileContentFragmentSection(
                holder.roles,
                R.id.member_profile_screen_content_roles
            ),
            ProfileContentFragmentSection(
                holder.locations,
                R.id.member_profile_screen_content_locations
            ),
            ProfileContentFragmentSection(
                holder.contacts,
                R.id.member_profile_screen_content_contacts
            ),
            ProfileContentFragmentSection(
                holder.managers,
                R.id.member_profile_screen_content_managers
            )
        )
    }

}
