/*
 * Builds the display label for a channel contact as rich-text items. The label is a leading icon
 * matched to the contact's chat icon kind, then the name after a non-breaking space, then a lock
 * icon if the icon is private.
 */
package circlet.m2

import circlet.client.api.M2ChannelContact
import circlet.client.api.contactName
import circlet.m2.contacts.preview.RichStringItem
import circlet.m2.extensions.icon
import circlet.m2.ui.ChatIcon
import circlet.m2.ui.isPrivate
import circlet.platform.api.RefResolver
import circlet.ui.CircletFontIconTypeface

fun richContactName(contact: M2ChannelContact, resolver: RefResolver?): List<RichStringItem> {
    val typeIcon = contact.ext.icon
    val icon = when (typeIcon) {
        is ChatIcon.FontIcon -> RichStringItem.Icon(typeIcon.icon)
        is ChatIcon.Text -> RichStringItem.Text(typeIcon.text)
        is ChatIcon.Member -> RichStringItem.Icon(CircletFontIconTypeface.USER)
        is ChatIcon.ThreadIcon -> RichStringItem.Icon(typeIcon.threadIcon)
    }
    val privateIcon = if (typeIcon.isPrivate) RichStringItem.Icon(CircletFontIconTypeface.LOCK) else null
    // listOfNotNull drops the null lock entry, so a non-private contact yields two items and a
    // private one yields three.
    return listOfNotNull(
        icon,
        RichStringItem.Text("\u00A0${contact.contactName(resolver)}"),
        privateIcon
    )
}
