/*
 * Builds the placeholder shown while an attachment image loads: a solid rectangle of the target
 * size with an accent-coloured circular spinner layered over it. The returned LayerDrawable also
 * implements Animatable and forwards start, stop and isRunning to the spinner, so whatever
 * animates the placeholder animates the spinner.
 */
package circlet.android.ui.chat.messages

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.jetbrains.circlet.R
import kotlin.math.min

internal fun attachmentImageLoadingDrawable(context: Context, w: Int, h: Int): Drawable {
    // The spinner is inset by a third of the smaller side on all four edges: for 300×180 the inset
    // is 60, leaving a 180×60 area, and the stroke width is 60/16 = 3.75 px.
    val inset = (min(w, h) / 3f).toInt()
    val progress = CircularProgressDrawable(context)
    progress.setColorSchemeColors(ResourcesCompat.getColor(context.resources, R.color.app_accent, null))
    progress.strokeWidth = inset / 16f
    val insetLoadingDrawable = InsetDrawable(progress, inset)

    val bgColor = ContextCompat.getColor(context, R.color.chat_message_attachments_images_loading_placeholder_bg)
    val bg = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        color = ColorStateList.valueOf(bgColor)
        // setSize gives the layer an intrinsic size of w×h, so the placeholder matches the
        // requested image size.
        setSize(w, h)
    }

    return object : LayerDrawable(arrayOf<Drawable>(bg, insetLoadingDrawable)), Animatable {
        override fun isRunning(): Boolean = progress.isRunning

        override fun start() = progress.start()

        override fun stop() = progress.stop()
    }
}
