/*
 * Reads the toolbar icon colour and pixel size from app resources and builds a tinted font-icon
 * drawable from them.
 */
package circlet.android.ui.common

import android.content.Context
import android.content.res.ColorStateList

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat

import circlet.android.runtime.widgets.fonticon.FontIconDrawable
import circlet.android.runtime.widgets.fonticon.drawable

import com.jetbrains.circlet.R

import platform.client.ui.FontIcon

@ColorInt
fun appbarIconColor(context: Context): Int =
    ContextCompat.getColor(context, R.color.app_on_bars_default)

@Px
fun appbarIconSize(context: Context): Int =
    context.resources.getDimensionPixelSize(R.dimen.app_toolbar_icon_size)

/**
 * Passes one size as both width and height, giving a square drawable; the single colour becomes a
 * ColorStateList, so all states share it.
 */
fun appbarIconDrawable(context: Context, icon: FontIcon): FontIconDrawable {
    val size = appbarIconSize(context)
    return icon.drawable(ColorStateList.valueOf(appbarIconColor(context)), size, size)
}
