/*
 * Declares the three ways to put an image into a target, so callers can set a resource id, a
 * drawable or a bitmap through one type.
 */
package circlet.android.runtime.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

interface ImageTarget {
    fun setImageResource(@DrawableRes @RawRes resourceId: Int)
    fun setImageDrawable(drawable: Drawable?)
    fun setImageBitmap(bitmap: Bitmap?)
}
