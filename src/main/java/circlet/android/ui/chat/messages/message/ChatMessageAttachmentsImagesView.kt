/*
 * Adds an image slot of given bounds and returns it for the caller to fill.
 */
package circlet.android.ui.chat.messages.message

import android.widget.ImageView

interface ChatMessageAttachmentsImagesView {
    fun addImage(w: Int, h: Int): ImageView
}
