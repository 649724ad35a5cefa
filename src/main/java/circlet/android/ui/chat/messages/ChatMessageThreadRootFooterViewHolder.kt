/*
 * Wraps the thread root footer view as a RecyclerView holder, passing its root view to
 * `ViewHolder`. `withParent` builds the view and holder in one step.
 */
package circlet.android.ui.chat.messages

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChatMessageThreadRootFooterViewHolder private constructor(
    val view: ChatMessageThreadRootFooterView
) : RecyclerView.ViewHolder(view.rootView) {
    companion object {
        fun withParent(parent: ViewGroup): ChatMessageThreadRootFooterViewHolder {
            val view = ChatMessageThreadRootFooterView.withParent(parent)
            return ChatMessageThreadRootFooterViewHolder(view)
        }
    }
}
