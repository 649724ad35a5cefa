/*
 * Profile row for a link: the caller supplies the text and caption, and the icon is always the
 * link glyph.
 */
package circlet.android.ui.members.profile

import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon

data class LinkProfileContentRecord(
    override val text: String,
    override val caption: String
) : ProfileContentRecord() {

    override val icon: FontIcon = CircletFontIconTypeface.LINK
}
