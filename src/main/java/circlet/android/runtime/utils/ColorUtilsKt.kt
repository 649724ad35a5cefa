/*
 * Tints image views from colour resources or status values, and replaces the alpha byte of a
 * packed ARGB colour.
 */
package circlet.android.runtime.utils

import android.content.res.ColorStateList
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import circlet.goto_.StatusColor

import com.jetbrains.circlet.R

fun ImageView.setIconTintColorRes(@ColorRes resId: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, resId)))
}

fun ImageView.setIconColorFromStatus(color: StatusColor) {
    when(color) {
        StatusColor.Red -> setIconTintColorRes(R.color.calendar_event_tint_not_available)
        StatusColor.Green -> setIconTintColorRes(R.color.calendar_event_tint_available)
        // Blue leaves the view's current tint as it is.
        StatusColor.Blue -> Unit
    }
}

private const val SEMI_TRANSPARENT_MASK: Int = 0x00_ffffff
private const val OPAQUE_MASK: Int = 0xff_000000.toInt()

fun Int.argbWithAlpha(alpha: Int): Int {
    // The top byte is first forced to ff and then masked with alpha placed in the top byte, which
    // sets it to alpha. For example, 0x12345678 with alpha 0x80 gives 0x80345678. Bits of alpha
    // above the low 8 are shifted out, so only those 8 bits count.
    val result = (this or OPAQUE_MASK) and (alpha shl 24 or SEMI_TRANSPARENT_MASK)
    return result
}
