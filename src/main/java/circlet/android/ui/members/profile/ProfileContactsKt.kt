/*
 * Maps each messenger protocol to its display name, read from the app's string resources through
 * the given context.
 */
package circlet.android.ui.members.profile

import android.content.Context
import com.jetbrains.circlet.R

internal fun ContactMessenger.Protocol.localizedName(context: Context): String =
    context.resources.getString(when (this) {
        ContactMessenger.Protocol.SLACK -> R.string.contact_messenger_name_slack
        ContactMessenger.Protocol.TELEGRAM -> R.string.contact_messenger_name_telegram
        ContactMessenger.Protocol.SKYPE -> R.string.contact_messenger_name_skype
        ContactMessenger.Protocol.ICQ -> R.string.contact_messenger_name_icq
        ContactMessenger.Protocol.XMPP -> R.string.contact_messenger_name_xmpp
        ContactMessenger.Protocol.TWITTER -> R.string.contact_messenger_name_twitter
    })!!
