/*
 * Builds placeholder drawables for profile pictures: a gradient background in an oval or
 * rectangle, with a two-letter preview of the name drawn over it. The public extensions choose the
 * shape. The first private overload chooses colors, taken either from the printed name or from a
 * fixed gray. The second overload checks the colors and stacks the two layers.
 */
package circlet.android.ui.members.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import circlet.android.runtime.utils.toIntArray
import circlet.android.runtime.widgets.TextDrawable
import circlet.client.api.TD_ProfileName
import circlet.client.api.print
import circlet.teamdir.twoLetterPreview
import com.jetbrains.circlet.R
import runtime.ui.Avatars

/**
 * Oval variant for list avatars; grayOut true replaces the name-based gradient with the flat gray
 * background.
 */
fun TD_ProfileName.listsPicturePlaceholder(context: Context, grayOut : Boolean) = placeholderDrawable(this, context, grayOut, GradientDrawable.OVAL)

fun TD_ProfileName.bigRectPicturePlaceholder(context: Context, grayOut : Boolean) = placeholderDrawable(this, context, grayOut, GradientDrawable.RECTANGLE)

private fun getPlaceholderTextColor(context: Context): Int {
    return ContextCompat.getColor(context, R.color.profile_picture_placeholder_text_color)
}

/**
 * Gray is returned twice because the drawable builder needs at least two gradient colors; two
 * equal stops give a flat fill.
 */
private fun getPlaceholderGrayoutBgColors(context: Context): IntArray {
    val bgColor = ContextCompat.getColor(context, R.color.profile_picture_placeholder_grayout_bg_color)
    return intArrayOf(bgColor, bgColor)
}
private fun placeholderDrawable(name: TD_ProfileName, context: Context, grayOut : Boolean, bgShape: Int): Drawable {
    return placeholderDrawable(
            bgShape,
            when (grayOut) {
                false -> Avatars.gradientInt(name.print()).toIntArray()
                true -> getPlaceholderGrayoutBgColors(context)
            },
            name.twoLetterPreview(),
            getPlaceholderTextColor(context)
    )
}

private fun placeholderDrawable(bgShape: Int, bgColors: IntArray, aText: String, aTextColor: Int): Drawable {
    // With fewer than two colors, error throws IllegalStateException and no drawable is built.
    if (bgColors.size < 2) {
        error("Need at least two colors for bg.")
    }
    val bgDrawable = GradientDrawable().apply {
        shape = bgShape
        orientation = GradientDrawable.Orientation.TL_BR
        colors = bgColors
    }
    val textDrawable = TextDrawable().apply {
        text = aText
        textSize = TextDrawable.TextSize.Scaled(0.45f)
        textColor = aTextColor
    }
    // The background is listed first so the text layer draws on top of it.
    return LayerDrawable(arrayOf(bgDrawable, textDrawable))
}
