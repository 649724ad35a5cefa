/*
 * Loads profile pictures into ImageViews at three presets and falls back to placeholders built
 * from the name. Each load method clones its preset RequestOptions and attaches a grayed
 * placeholder as the error image. If no picture id is given, it shows the colored placeholder;
 * otherwise it asks glide to load the picture. All work, including clearView, is scheduled through
 * launch with lifetime and ui rather than run inline.
 */
package circlet.android.ui.members.widgets

import android.content.Context
import android.widget.ImageView
import circlet.android.app.GlideAccess
import circlet.client.api.TD_ProfileName
import com.bumptech.glide.request.RequestOptions
import com.jetbrains.circlet.R
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.ui

class ProfilePicturesLoader(val lifetime: Lifetime, private val context: Context, private val glide: GlideAccess) {
    /**
     * The list and profile presets differ only in target pixel size, and both crop to a circle to
     * match the oval placeholders.
     */
    private val listsPictureOptions = RequestOptions().apply {
        override(context.resources.getDimensionPixelSize(R.dimen.profile_picture_lists_size))
        circleCrop()
    }

    private val profilePictureOptions = RequestOptions().apply {
        override(context.resources.getDimensionPixelSize(R.dimen.profile_picture_size))
        circleCrop()
    }

    /**
     * There is no size override or crop here; this preset is paired with the rectangular
     * placeholders.
     */
    private val bigPictureOptions = RequestOptions()
    
    fun loadListsPicture(pictureId: String?, view: ImageView, name: TD_ProfileName) {
        launch(lifetime, ui) {
            // Cloning keeps the shared preset unchanged, because calling error() on it directly
            // would mutate it and carry one member's placeholder into later loads.
            val requestOptions = listsPictureOptions.clone().apply { error(name.listsPicturePlaceholder(context, true)) }
            // Null, empty or whitespace-only ids skip the load entirely and show the colored
            // placeholder, not the grayed error one.
            if (pictureId.isNullOrBlank()) {
                glide.clear(view)
                view.setImageDrawable(name.listsPicturePlaceholder(context, false))
            } else {
                glide
                    .loadPicture(pictureId)
                    .apply(requestOptions)
                    .into(view)
            }
        }
    }

    fun loadProfilePicture(pictureId: String?, view: ImageView, name: TD_ProfileName) {
        launch(lifetime, ui) {
            // This also uses the oval list placeholder, both for the error image and when the id
            // is missing.
            val requestOptions = profilePictureOptions.clone().apply { error(name.listsPicturePlaceholder(context, true)) }
            if (pictureId.isNullOrBlank()) {
                glide.clear(view)
                view.setImageDrawable(name.listsPicturePlaceholder(context, false))
            } else {
                glide
                    .loadPicture(pictureId)
                    .apply(requestOptions)
                    .into(view)
            }
        }
    }

    fun loadBigPicture(pictureId: String?, view: ImageView, name: TD_ProfileName) {
        launch(lifetime, ui) {
            val requestOptions = bigPictureOptions.clone().apply { error(name.bigRectPicturePlaceholder(context, true)) }
            if (pictureId.isNullOrBlank()) {
                glide.clear(view)
                view.setImageDrawable(name.bigRectPicturePlaceholder(context, false))
            } else {
                glide
                    .loadPicture(pictureId)
                    .apply(requestOptions)
                    .into(view)
            }
        }
    }

    /**
     * Leaves the view empty instead of showing any placeholder.
     */
    fun clearView(view: ImageView) {
        launch(lifetime, ui) {
            glide.clear(view)
            view.setImageDrawable(null)
        }
    }
}
