/*
 * Builds the member profile screen on an activity: it sets the layout, finds the toolbar and
 * content container views, and gives the content view the toolbar image plus a callback that puts
 * a loaded name into the collapsing toolbar title. Each state method changes what the container
 * shows, and only the content state lets the toolbar collapse on scroll. The chat menu item calls
 * onOpenDirectChat, which callers set after construction.
 */
package circlet.android.ui.members.profile

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import circlet.android.runtime.BaseActivity
import circlet.android.runtime.widgets.SyncableContentContainerView
import circlet.android.ui.common.appbarIconDrawable
import circlet.ui.CircletFontIconTypeface
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jetbrains.circlet.R

class ProfileScreenViewImpl(val activity: BaseActivity) : ProfileScreenView {
    /**
     * The layout must be set before the property initializers below call findViewById, because
     * Kotlin runs init blocks and property initializers in declaration order; moving this block
     * down would make those lookups run before the views exist.
     */
    init {
        activity.setContentView(R.layout.member_profile_screen)
    }

    private val rootView = activity.findViewById<View>(R.id.member_profile_screen_root)
    private val container = rootView.findViewById<SyncableContentContainerView>(R.id.member_profile_screen_syncable_content_container)
    private val toolbarLayout = rootView.findViewById<CollapsingToolbarLayout>(R.id.member_profile_screen_toolbar_layout)
    private val toolbar = rootView.findViewById<Toolbar>(R.id.member_profile_screen_toolbar)
    private val toolbarProfileImage = rootView.findViewById<ImageView>(R.id.member_profile_screen_toolbar_profile_image)
    override val context: Context get() = activity
    /**
     * The lambda gets the displayed name and writes it to the collapsing toolbar's title.
     */
    override val contentView = ProfileContentViewImpl(activity, toolbarProfileImage) { name ->
        toolbarLayout.title = name
    }

    init {
        toolbar.inflateMenu(R.menu.member_profile_screen_appbar)
        val chatAppBarItem = toolbar.menu.findItem(R.id.member_profile_screen_appbar_menu_chat)
        chatAppBarItem.icon = appbarIconDrawable(activity, CircletFontIconTypeface.INBOX)
        // Returning true marks the click as handled, and unknown items return false so default
        // handling can go on.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.member_profile_screen_appbar_menu_chat -> {
                    // If no handler is set yet, the tap does nothing but still counts as handled.
                    onOpenDirectChat?.invoke()
                    true
                }

                else -> false
            }
        }
    }

    override var onOpenDirectChat: (() -> Unit)? = null

    override fun showLoading() {
        setToolbarLayoutScrollEnabled(false)
        container.showLoading(R.string.member_profile_screen_sync_loading)
    }

    override fun showNoProfile() {
        setToolbarLayoutScrollEnabled(false)
        container.showError(R.string.member_profile_screen_sync_no_profile)
    }

    /**
     * reason is never shown, so every failure gets the same generic message.
     */
    override fun showError(reason: Throwable) {
        setToolbarLayoutScrollEnabled(false)
        container.showError(R.string.member_profile_screen_sync_unknown_error)
    }

    override fun showContent() {
        setToolbarLayoutScrollEnabled(true)
        container.showContent(contentView.rootView)
    }

    /**
     * Loading and error states keep the app bar expanded by clearing the scroll flags to 0.
     * Content turns on scroll plus exit-until-collapsed, so the bar shrinks down to the toolbar as
     * the user scrolls.
     */
    private fun setToolbarLayoutScrollEnabled(enabled: Boolean) {
        val layoutParams = toolbarLayout.layoutParams as AppBarLayout.LayoutParams
        if (enabled)
            layoutParams.scrollFlags = SCROLL_FLAG_SCROLL or SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        else
            layoutParams.scrollFlags = 0
        // Assigning layoutParams again requests a new layout, so the changed flags take effect.
        toolbarLayout.layoutParams = layoutParams
    }
}
