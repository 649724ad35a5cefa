/*
 * Adds image preview slots to a shared container and returns each ImageView so the caller can load
 * a picture into it. Each slot's height is capped at a preview size, and each slot after the first
 * is offset by a gap.
 */
package circlet.android.ui.chat.messages.message

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jetbrains.circlet.R
import kotlin.math.min

internal class ChatMessageAttachmentsImagesViewImpl(
    private val context: Context,
    private val parent: ViewGroup
) : ChatMessageAttachmentsViewBase(parent),
    ChatMessageAttachmentsImagesView {

    /**
     * Pixel cap on preview height, read once when the instance is created.
     */
    private val maxHeight =
        context.resources.getDimensionPixelSize(R.dimen.chat_message_attachments_images_preview_size)

    private val gap =
        context.resources.getDimensionPixelSize(R.dimen.chat_message_attachments_images_gap)

    override fun addImage(w: Int, h: Int): ImageView {
        val view = ImageView(context)
        // Limit the image height to the preview size.
        val mh = min(h, maxHeight)
        // With adjustViewBounds, the max bounds below shrink the view while keeping the drawable's
        // aspect ratio. Example: h 800 with a 300 cap gives mh 300.
        view.adjustViewBounds = true
        view.maxWidth = w
        view.maxHeight = mh
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only slots after the first get a margin, so three images get left margins 0, gap and
        // gap.
        if (parent.childCount > 0) {
            params.leftMargin = gap
        }
        parent.addView(view, params)
        // The view is empty here, and the caller must load the image into it.
        return view
    }
}
