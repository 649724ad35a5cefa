/*
 * Builds round chat-icon drawables: a filled oval background with an inset icon layered on top.
 * The FontIcon overload resolves both colours from app resources and turns the icon into a
 * drawable, then delegates to the general overload, which takes any drawable and background
 * colour.
 */
@file:JvmName("ChatsListPresenterKt")

package circlet.android.ui.chat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import circlet.android.runtime.widgets.fonticon.drawable
import com.jetbrains.circlet.R
import platform.client.ui.FontIcon

fun chatIconDrawable(context: Context, icon: FontIcon, iconPaddingRes: Int? = null): Drawable {
    return chatIconDrawable(
        context,
        ContextCompat.getColor(context, R.color.app_on_surface_icons),
        icon.drawable(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_on_surface_icons_font))),
        iconPaddingRes
    )
}

fun chatIconDrawable(context: Context, bgColor: Int, icon: Drawable, iconPaddingRes: Int? = null): Drawable {
    val bgColorStateList = ColorStateList.valueOf(bgColor)

    val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        color = bgColorStateList
    }

    // With no padding resource given, the list's default symbol padding dimension is used; the
    // value is applied as an inset on all four sides.
    val iconPadding = context.resources.getDimensionPixelSize(iconPaddingRes
        ?: R.dimen.chats_list_icon_bg_symbol_padding)

    val paddedIcon = InsetDrawable(icon, iconPadding)

    // Layers draw in array order, so the oval is painted first and the padded icon sits over it.
    return LayerDrawable(arrayOf(backgroundDrawable, paddedIcon))
}
