/*
 * Wraps an inflated member row layout and exposes its name text, avatar image and online marker as
 * plain properties, so callers never look up child views themselves. Instances come only from
 * withParentView, which inflates the layout.
 */
package circlet.android.ui.members.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import circlet.android.runtime.widgets.PicturePresenceView
import com.jetbrains.circlet.R

class MemberListItemView private constructor(val rootView: View) {

    private val picturePresence: PicturePresenceView
    private val nameTextView: TextView

    /**
     * Reads back an empty string when the text view holds null text.
     */
    var name: CharSequence
        get() = nameTextView.text ?: ""
        set(value) {
            nameTextView.text = value
        }

    val pictureView: ImageView
        get() = picturePresence.picture

    var showOnlineMarker: Boolean
        get() = picturePresence.showOnlineMarker
        set(value) {
            picturePresence.showOnlineMarker = value
        }

    init {
        // The child views are looked up once; if the layout lacks either id, construction fails
        // immediately rather than on first use.
        picturePresence =
            rootView.findViewById(R.id.members_list_item_picture_presence) ?: throw NullPointerException()
        nameTextView =
            rootView.findViewById(R.id.members_list_item_txt_full_name) ?: throw NullPointerException()
    }

    companion object {

        fun withParentView(parent: ViewGroup): MemberListItemView {
            // attachToRoot is false: the parent is used only for layout params, and the caller
            // adds the view to the hierarchy.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.members_list_item, parent, false)
            return MemberListItemView(view)
        }
    }
}
