/*
 * Profile record for an email address, always shown with the mail icon and with no caption.
 */
package circlet.android.ui.members.profile

import circlet.ui.CircletFontIconTypeface

import platform.client.ui.FontIcon

data class EmailProfileContentRecord(
        override val text: String
) : ProfileContentRecord() {
    override val icon: FontIcon? = CircletFontIconTypeface.MAIL
    override val caption: String? = null
}
