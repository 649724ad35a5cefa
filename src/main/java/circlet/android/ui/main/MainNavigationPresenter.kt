/*
 * Wires the main screen's navigation drawer. It attaches a drawer toggle to the toolbar and fills
 * the drawer header with the current member's avatar, full name and username. Menu selections are
 * routed to handlers that callers register by menu item id. Construction needs a MainScreenView
 * whose layout is already set, because every view lookup happens in init. Handlers should be bound
 * before the user can select an item, because selecting an item with no bound handler throws.
 */
package circlet.android.ui.main

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import circlet.android.runtime.widgets.PicturePresenceView
import circlet.android.ui.members.profile.ProfileActivity
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import com.google.android.material.navigation.NavigationView
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.view

internal class MainNavigationPresenter(
    val lifetime: Lifetime,
    val activity: Activity,
    private val view: MainScreenView,
    vm: MutableProperty<MainActivityVm?>
) {
    val navHeader: View
    val userpic: PicturePresenceView
    val username: TextView
    val userdetails: TextView

    /**
     * Maps a menu item id to its handler. Each id can be bound at most once at a time.
     */
    private val navigationItems = mutableMapOf<Int, (MenuItem) -> Unit>()

    init {
        val toggle = ActionBarDrawerToggle(
            activity,
            view.drawerLayout,
            view.toolbar,
            R.string.main_screen_drawer_open_content_description,
            R.string.main_screen_drawer_close_content_description
        )
        view.drawerLayout.addDrawerListener(toggle)
        // syncState runs after the listener is added, so the toolbar icon matches the drawer's
        // starting open or closed state.
        toggle.syncState()

        navHeader = view.drawerLayout.findViewById<NavigationView>(R.id.main_screen_navigation).getHeaderView(0)
        userpic = navHeader.findViewById<PicturePresenceView>(R.id.main_screen_drawer_header_userpic)
        username = navHeader.findViewById<TextView>(R.id.main_screen_drawer_header_username)
        userdetails = navHeader.findViewById<TextView>(R.id.main_screen_drawer_header_userdetails)

        val navigationView = view.navigationView
        navigationView.setNavigationItemSelectedListener { item -> navigateToItem(item) }
        // This block runs again each time vm changes. While vm is null, the header keeps its last
        // contents. Each new vm observes me under the lifetime lt of that run.
        vm.view(lifetime) { lt, vmOpt ->
            vmOpt?.let { vm ->
                vm.workspace.me.forEach(lt) { me: TD_MemberProfile ->
                    val ws = vm.userSessionAccess.userSession.workspace
                    // The avatar comes from the emitted me, but the name and texts are read from
                    // the session workspace's me. That value must be non-null here or !! throws.
                    vm.profilePicturesLoader.loadProfilePicture(
                        me.smallAvatar,
                        userpic.picture,
                        ws.me.value!!.name
                    )
                    username.text = ws.me.value!!.englishFullName()
                    userdetails.text = ws.me.value!!.username
                    userpic.setOnClickListener { ProfileActivity.openProfile(activity, me.id) }
                }
            }
        }
    }

    fun bindMenuItem(menuItemId: Int, item: (MenuItem) -> Unit) {
        // check throws IllegalStateException on a duplicate id, so rebinding an id needs
        // unbindMenuItem first.
        check(!navigationItems.containsKey(menuItemId)) { "Item with the same id already exists." }
        navigationItems[menuItemId] = item
    }

    fun unbindMenuItem(menuItemId: Int) {
        check(navigationItems.containsKey(menuItemId)) { "Item was not bound." }
        navigationItems.remove(menuItemId)
    }

    private fun navigateToItem(menuItem: MenuItem): Boolean {
        // The drawer closes only when a handler is found. Returning true tells NavigationView the
        // item was handled and should show as selected.
        navigationItems[menuItem.itemId]?.let { navigateItem -> navigateItem.invoke(menuItem) }
            ?: error("No navigation item for menu item.")

        view.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Returns true when it used the back press to close an open drawer, so the caller should then
     * skip its own back handling.
     */
    fun tryHandleBack(): Boolean {
        if (view.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            view.drawerLayout.closeDrawer(GravityCompat.START)
            return true
        }
        return false
    }
}
