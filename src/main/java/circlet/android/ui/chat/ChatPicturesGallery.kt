/*
 * Contract to show a chat pictures gallery view and hide it.
 */
package circlet.android.ui.chat

import circlet.android.runtime.widgets.PicturesGalleryView

interface ChatPicturesGallery {
    fun show(): PicturesGalleryView

    fun hide(): Boolean
}
