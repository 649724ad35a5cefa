/*
 * Holds the container that attachment views add to; reset hides and empties it, and show reveals
 * it.
 */
package circlet.android.ui.chat.messages.message

import android.view.View
import android.view.ViewGroup

internal abstract class ChatMessageAttachmentsViewBase(
    private val parent: ViewGroup
) {

    /**
     * Reset before adding, since added children stay hidden until show is called.
     */
    fun reset() {
        parent.visibility = View.GONE
        parent.removeAllViews()
    }

    fun show() {
        parent.visibility = View.VISIBLE
    }
}
