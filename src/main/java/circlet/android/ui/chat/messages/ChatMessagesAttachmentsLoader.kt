/*
 * Loads attachment images into ImageViews with Glide and shows inline previews. load and clearView
 * run on the ui dispatcher under Lifetime.eternal, so the work is not cancelled with any narrower
 * lifetime. A null or blank id shows the bad-image drawable at once and starts no request.
 * Otherwise each request clones the shared options, adds a w×h loading placeholder and size
 * override and, if asked, rounded corners, then loads into a target that carries an
 * animated-placeholder listener. setPreview works synchronously from preview bytes already in
 * hand.
 */
package circlet.android.ui.chat.messages

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import circlet.android.app.GlideAccess
import circlet.android.runtime.decode
import circlet.android.runtime.utils.AnimatedPlaceholderListener
import circlet.android.runtime.utils.DelegatingTarget
import circlet.android.runtime.widgets.fonticon.drawable
import circlet.ui.CircletFontIconTypeface
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogging
import runtime.ui

class ChatMessagesAttachmentsLoader(
    private val context: Context,
    private val glide: GlideAccess
) {
    companion object : KLogging()

    /**
     * Holds only the error drawable; load clones it for each call so per-request placeholder, size
     * and corners stay off this shared instance.
     */
    private val imageOptions: RequestOptions = RequestOptions()
        .error(R.drawable.chat_message_attachment_image_bad_image)


    fun load(view: ImageView, imageId: String?, w: Int, h: Int, roundCorners: Boolean = true) {
        launch(Lifetime.eternal, ui) {
            if (imageId.isNullOrBlank()) {
                view.setImageResource(R.drawable.chat_message_attachment_image_bad_image)
                return@launch
            }
            val placeholder = attachmentImageLoadingDrawable(context, w, h)
            val options = imageOptions.clone()
                .placeholder(placeholder)
                .override(w, h)
            if (roundCorners) {
                // Corner radius comes from a dimension resource, so it scales with screen density.
                options
                    .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.chat_message_attachments_images_round_corner)))
            }
            glide.loadPicture(imageId)
                .apply(options)
                .into(DelegatingTarget(DrawableImageViewTarget(view)).apply {
                    addListener(AnimatedPlaceholderListener())
                })
        }
    }

    fun setPreview(view: ImageView, previewBytes: String?, attachmentPreviewSize: Int) {
        // When decode returns null, the view falls back to the attachment font icon instead.
        val decoded = decode(previewBytes)
        logger.info { "Set preview. ${decoded?.height} ${decoded?.width}" }
        if (decoded != null) {
            // The bitmap is stretched to a square of attachmentPreviewSize on both sides, whatever
            // its aspect ratio, with filtering on.
            view.setImageBitmap(Bitmap.createScaledBitmap(decoded, attachmentPreviewSize, attachmentPreviewSize, true))
        } else {
            view.setImageDrawable(CircletFontIconTypeface.ATTACHMENT.drawable(
                R.color.calendar_event_tint_available,
                attachmentPreviewSize,
                attachmentPreviewSize))
        }
    }

    fun clearView(view: ImageView) {
        launch(Lifetime.eternal, ui) {
            // Clearing the Glide request before blanking the view keeps a pending load from
            // filling a reused view later.
            glide.clear(view)
            view.setImageDrawable(null)
        }
    }
}
