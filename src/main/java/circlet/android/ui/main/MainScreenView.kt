/*
 * Inflates the main screen layout into the activity and installs its toolbar as the action bar
 * with the chats title. It exposes the drawer, the navigation view and a toolbar connectivity
 * indicator for presenters. Content pages are swapped into a single frame container.
 */
package circlet.android.ui.main

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import circlet.android.ui.common.ConnectivityToolbarView
import com.google.android.material.navigation.NavigationView
import com.jetbrains.circlet.R

internal class MainScreenView(activity: AppCompatActivity) {
    val toolbar: Toolbar
    val connectivityView: ConnectivityToolbarView
    val drawerLayout: DrawerLayout
    val navigationView: NavigationView

    private val contentPageRoot: FrameLayout

    init {
        // The layout must be set before the findViewById lookups below, or they find no views.
        activity.setContentView(R.layout.main_screen)
        toolbar = activity.findViewById(R.id.main_screen_toolbar)
        activity.setSupportActionBar(toolbar)

        activity.supportActionBar?.title = activity.getString(R.string.chats_title)
        connectivityView = ConnectivityToolbarView(activity, toolbar)
        drawerLayout = activity.findViewById(R.id.main_screen_drawer_layout)
        navigationView = activity.findViewById(R.id.main_screen_navigation)
        contentPageRoot = activity.findViewById(R.id.main_screen_content_page_root)
    }

    fun setContentPage(view: View) {
        // Removes any previous page so only one page is shown, then sizes the new one to fill the
        // frame.
        contentPageRoot.removeAllViews()
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        contentPageRoot.addView(view)
    }
}
