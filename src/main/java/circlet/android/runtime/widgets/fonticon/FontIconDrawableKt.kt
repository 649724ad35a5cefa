/*
 * Builds a FontIconDrawable for a font icon. The color can be an ARGB int or a color state list,
 * with white as the default, and an optional intrinsic size can be given, where -1 leaves it
 * unset.
 */
@file:JvmName("FontIconDrawableKt")

package circlet.android.runtime.widgets.fonticon

import android.content.res.ColorStateList
import android.graphics.Color
import platform.client.ui.FontIcon

fun FontIcon.drawable(color: Int, intrinsicWidth: Int = -1, intrinsicHeight: Int = -1) =
    drawable(ColorStateList.valueOf(color), intrinsicWidth, intrinsicHeight)

fun FontIcon.drawable(
    color: ColorStateList = ColorStateList.valueOf(Color.WHITE),
    intrinsicWidth: Int = -1,
    intrinsicHeight: Int = -1
): FontIconDrawable =
    FontIconDrawable().apply {
        // The icon is set before any bounds exist, so its path is rebuilt when the bounds are
        // first assigned.
        icon = this@drawable
        setColor(color)
        forceIntrinsicWidth = intrinsicWidth
        forceIntrinsicHeight = intrinsicHeight
    }
