/*
 * Implements both the content view and the section holder over one inflated layout. Each add or
 * clear call on the view forwards to the matching section holder, so records pushed by a renderer
 * end up in the sections exposed through the holder interface. Construction also wires a
 * height-wrapping pager to a page adapter built with the activity's fragment manager, and links
 * the tab strip to that pager. The profile name is not stored here; it goes straight to the
 * callback passed in.
 */
package circlet.android.ui.members.profile

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.android.material.tabs.TabLayout
import com.jetbrains.circlet.R

import circlet.android.runtime.BaseActivity

import libraries.coroutines.extra.Lifetime

class ProfileContentViewImpl(
    override val context: BaseActivity,
    override val profilePicture: ImageView,
    private val profileNameRender: (String) -> Unit
) : ProfileContentView,
    ProfileContentViewHolder {
    /**
     * Inflated with a null parent, so the returned view is not attached anywhere and the caller
     * must add rootView to a hierarchy itself.
     */
    val rootView: View = View.inflate(context, R.layout.member_profile_screen_content, null)

    override val about: ProfileContentSectionViewHolder = ProfileContentSectionViewHolderImpl()

    override val absences: ProfileContentSectionViewHolder = ProfileContentSectionViewHolderImpl()
    /**
     * Adapts the absences section to ProfileAbsencesView, so absence records go straight into the
     * absences holder.
     */
    override val absencesView: ProfileAbsencesView = object : ProfileAbsencesView {
        override fun addItem(record: AbsenceProfileContentRecord) {
            absences.add(record)
        }

        override fun clearItems() {
            absences.clear()
        }
    }

    // The contacts section and the contacts view are the same instance
    private val contactsContent = ProfileContactsViewImpl()

    override val contacts: ProfileContentSectionViewHolder = contactsContent
    override val roles: ProfileContentSectionViewHolder = ProfileContentSectionViewHolderImpl()
    override val managers: ProfileContentSectionViewHolder = ProfileContentSectionViewHolderImpl()
    override val locations: ProfileContentSectionViewHolder = ProfileContentSectionViewHolderImpl()

    /**
     * Read from the activity on each access, so work scoped to it ends with the activity's
     * lifecycle lifetime.
     */
    override val lifetime: Lifetime
        get() = context.lifecycleLifetime

    init {
        val pager = rootView.findViewById<HeightWrappingViewPager>(R.id.contentPager)

        val inflater = context.supportFragmentManager
        pager.adapter = ProfileContentPageAdapter(context, inflater)
        pager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val tabs = rootView.findViewById<TabLayout>(R.id.contentTabs)
        // Builds the tabs from the pager adapter's pages and keeps the selected tab and the
        // current page in step.
        tabs.setupWithViewPager(pager)

    }

    override fun setProfileName(name: String) {
        profileNameRender(name)
    }

    override fun addLocation(record: LocationProfileContentRecord) {
        locations.add(record)
    }

    override fun clearLocations() {
        locations.clear()
    }

    override fun addTeamRole(record: TeamRoleProfileContentRecord) {
        roles.add(record)
    }

    override fun clearTeamRoles() {
        roles.clear()
    }

    override fun addManager(record: ManagerProfileContentRecord) {
        managers.add(record)
    }

    override fun clearManagers() {
        managers.clear()
    }

    /**
     * Hands back the same object that backs the contacts section, so contacts added through it
     * appear in that section.
     */
    override fun showContacts(): ProfileContactsView {
        return contactsContent
    }

    override fun hideContacts() {

    }

    override fun addAboutItem(record: CustomProfileContentRecord) {
        about.add(record)
    }

    override fun clearAboutItems() {
        about.clear()
    }
}
