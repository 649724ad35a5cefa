/*
 * Shows a warning icon on a toolbar while connectivity is anything but online, and opens a dialog
 * explaining the current problem when the icon is tapped. One ImageView is built once and then
 * added to or removed from the toolbar. The shown flag tracks whether it is attached, so it is
 * never added twice or removed when absent.
 */
package circlet.android.ui.common

import android.content.Context
import android.view.Gravity
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import circlet.android.domain.ConnectivityState
import circlet.android.runtime.widgets.fonticon.drawable
import circlet.ui.CircletFontIconTypeface

import com.jetbrains.circlet.R

class ConnectivityToolbarView(private val context: Context, private val toolbar: Toolbar) : ConnectivityView {
    /**
     * Square icon sized like other app bar icons, pinned to the end of the toolbar and centred
     * vertically.
     */
    private val warningItem = ImageView(context, null, 0, R.style.app_widget_toolbar_appbar_action_image_button).apply {
        val iconSize = appbarIconSize(context)
        setImageDrawable(CircletFontIconTypeface.WARNING.drawable())
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        layoutParams = Toolbar.LayoutParams(iconSize, iconSize, Gravity.END or Gravity.CENTER_VERTICAL)
    }
    private var shown = false

    override fun showConnectivity(state: ConnectivityState) {
        when (state) {
            ConnectivityState.NoNetwork -> showItem(R.string.app_common_connectivity_no_network)
            ConnectivityState.Connecting -> showItem(R.string.app_common_connectivity_connecting)
            ConnectivityState.AuthFailed -> showItem(R.string.app_common_connectivity_auth_failed)
            ConnectivityState.Online -> hideItem()
        }
    }

    /**
     * Removing first lets a new non-online state swap the dialog message without adding the same
     * view twice, which Android rejects for a view that already has a parent.
     */
    private fun showItem(detailsMessageId: Int) {
        if (shown) {
            hideItem()
        }
        shown = true
        toolbar.addView(warningItem)
        warningItem.isClickable = true
        warningItem.setOnClickListener { showDetails(detailsMessageId) }
    }

    private fun hideItem() {
        if (!shown) return
        shown = false
        toolbar.removeView(warningItem)
        warningItem.isClickable = false
        warningItem.setOnClickListener(null)
    }

    private fun showDetails(@StringRes detailsMessageId : Int) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.app_common_connectivity_title)
        builder.setMessage(detailsMessageId)
        builder.setPositiveButton(R.string.app_common_ok, null)
        builder.show()
    }
}
