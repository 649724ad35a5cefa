/*
 * Inflates the mention_item layout and looks up its picture and name views once, so presenters can
 * set them directly on each bind.
 */
package circlet.android.ui.chat.gotoLike

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import circlet.android.runtime.widgets.PicturePresenceView

import com.jetbrains.circlet.R

class MentionItemView private constructor(val rootView: View) {

    val picture: PicturePresenceView = rootView.findViewById<PicturePresenceView>(R.id.mention_item_picture)!!
    val name: TextView = rootView.findViewById<TextView>(R.id.mention_item_name)!!

    companion object {
        fun withParentView(parent: ViewGroup): MentionItemView {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.mention_item, parent, false)
            return MentionItemView(view)
        }
    }

    val context: Context get() = rootView.context
}
