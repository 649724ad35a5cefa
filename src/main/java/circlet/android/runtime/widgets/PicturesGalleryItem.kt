/*
 * Fills the image view of one gallery page; PicturesGalleryView calls bind as each page is
 * created.
 */
package circlet.android.runtime.widgets

import android.widget.ImageView

interface PicturesGalleryItem {
    fun bind(view: ImageView)
}
