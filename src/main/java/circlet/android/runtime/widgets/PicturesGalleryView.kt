/*
 * Wraps a ViewPager in an inflated layout and pages through a list of PicturesGalleryItem,
 * inflating a separate image view for each page. Assigning pictures builds and installs a new
 * adapter rather than changing the old list, so the pager rebuilds its pages. The object the pager
 * holds for each page is an ItemView, matched back to its page through its root view.
 */
package circlet.android.runtime.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import circlet.android.runtime.thirdparty.TouchImageView
import com.jetbrains.circlet.R

class PicturesGalleryView(private val context: Context) {
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.widget_pictures_gallery, null)!!

    private val pager: ViewPager = rootView.findViewById(R.id.widget_picture_gallery_pager)

    var pictures: List<PicturesGalleryItem>
        get() = adapter.pictures
        set(value) {
            adapter = Adapter(value)
            pager.adapter = adapter
        }

    /**
     * Set this after pictures, because the pager clamps the index to the current adapter's count.
     */
    var currentPictureIndex: Int
        get() = pager.currentItem
        set(value) {
            pager.currentItem = value
        }

    /**
     * Declared below the properties that use it, but it is still initialized before the init
     * block, which installs this empty adapter.
     */
    private var adapter: Adapter = Adapter(emptyList())

    private inner class Adapter(val pictures: List<PicturesGalleryItem>) : PagerAdapter() {
        override fun getCount(): Int = pictures.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = ItemView(container)
            pictures[position].bind(itemView.imageView)
            container.addView(itemView.rootView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, itemViewAny: Any) {
            // The cast matches instantiateItem, which always returns an ItemView.
            container.removeView((itemViewAny as ItemView).rootView)
        }

        override fun isViewFromObject(v: View, itemViewAny: Any): Boolean = v == (itemViewAny as ItemView).rootView
    }

    private inner class ItemView(parent: ViewGroup) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_pictures_gallery_item, parent, false)!!
        val imageView: TouchImageView = rootView.findViewById(R.id.widget_pictures_gallery_item_image)
    }

    init {
        pager.adapter = adapter
    }
}
