/*
 * Screen-level contract for the profile: four display states, a settable direct-chat callback and
 * the content view.
 */
package circlet.android.ui.members.profile

import android.content.Context

interface ProfileScreenView {
    val context: Context
    val contentView: ProfileContentView
    var onOpenDirectChat: (() -> Unit)?

    fun showLoading()
    fun showContent()
    fun showError(reason: Throwable)
    fun showNoProfile()
}
