/*
 * Defines how sender details are shown: author name, absence icon, timestamp and picture.
 */
package circlet.android.ui.chat.messages.message

import circlet.android.runtime.widgets.PicturePresenceView
import circlet.goto_.StatusColor
import platform.client.ui.FontIcon

interface ChatMessageSenderExtrasView {
    fun reset()
    fun showAuthorName(authorNameText: String)
    fun showAbsenceIcon(icon: FontIcon, color: StatusColor)
    fun showTimestamp(timestampText: String)
    /**
     * Returns the picture view so the caller can fill it.
     */
    fun showAuthorPicturePresence(visible: Boolean): PicturePresenceView
}
