/*
 * Renders one mention suggestion by choosing an icon from the item's ChatIcon kind, showing the
 * item text, and making the whole row report the item on click. Text and font icons become a
 * drawable set on the picture view. Member icons are loaded through the profile pictures loader
 * with the member's small avatar and name.
 */
package circlet.android.ui.chat.gotoLike

import android.view.View

import circlet.android.runtime.widgets.fonticon.DefaultFontIconTypeface
import circlet.android.ui.chat.chatIconDrawable
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.client.api.TD_MemberProfile
import circlet.goto_.GotoItem
import circlet.m2.ui.ChatIcon

import com.jetbrains.circlet.R

import libraries.coroutines.extra.Lifetime

import platform.client.ui.FontIcon

class MentionItemPresenter(private val picturesLoader: ProfilePicturesLoader, private val view: MentionItemView) :
    GotoItemPresenter {

    override val rootView: View = view.rootView

    override fun displayItem(lifetime: Lifetime, gotoItem: GotoItem, clickListener: (GotoItem) -> Unit) {
        // Thread icons reuse the font-icon path, and any other icon kind falls back to a fixed
        // text icon.
        when (val icon = gotoItem.icon) {
            is ChatIcon.Text -> displayTextIcon(icon)
            is ChatIcon.FontIcon -> displayFontIcon(icon.icon)
            is ChatIcon.Member -> displayMemberIcon(icon.profile)
            is ChatIcon.ThreadIcon -> displayFontIcon(icon.threadIcon)
            else -> displayTextIcon(ChatIcon.Text("<>"))
        }

        view.name.text = gotoItem.text

        // The listener is set on every bind, replacing the one left by the previous item in a
        // recycled row.
        view.rootView.setOnClickListener { clickListener(gotoItem) }
    }

    private fun displayTextIcon(icon: ChatIcon.Text) {
        val text = if (icon.text.isEmpty()) "?" else icon.text
        displayFontIcon(DefaultFontIconTypeface.icon(text)!!)
    }

    private fun displayFontIcon(icon: FontIcon) {
        val drawable = chatIconDrawable(view.context, icon, R.dimen.mention_icon_pic_padding)
        view.picture.picture.setImageDrawable(drawable)
    }

    private fun displayMemberIcon(member: TD_MemberProfile) {
        picturesLoader.loadListsPicture(member.smallAvatar, view.picture.picture, member.name)
    }
}
