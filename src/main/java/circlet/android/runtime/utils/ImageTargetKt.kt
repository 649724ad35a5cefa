/*
 * Adapts an ImageView to ImageTarget by passing each of the three setters unchanged to the view.
 */
package circlet.android.runtime.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Each call creates a new wrapper around the same view; the wrappers hold no state of their own.
 */
fun ImageView.asImageTarget(): ImageTarget = object :
    ImageTarget {
    override fun setImageResource(@DrawableRes @RawRes resourceId: Int) {
        // The labelled this is needed because a plain call here would resolve to this object's own
        // override and call itself.
        this@asImageTarget.setImageResource(resourceId)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        this@asImageTarget.setImageDrawable(drawable)
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        this@asImageTarget.setImageBitmap(bitmap)
    }
}
