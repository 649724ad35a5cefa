/*
 * Profile row holding only a phone number as its text; the icon is always the phone glyph and the
 * caption is always null.
 */
package circlet.android.ui.members.profile

import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon

data class PhoneProfileContentRecord(
    override val text: String
) : ProfileContentRecord() {

    override val icon: FontIcon = CircletFontIconTypeface.PHONE
    override val caption: String? = null
}
