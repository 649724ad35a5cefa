/*
 * Wraps the thread root header view as a RecyclerView holder, passing its root view to
 * `ViewHolder`. `withParent` builds the view and holder together.
 */
package circlet.android.ui.chat.messages

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChatMessageThreadRootHeaderViewHolder private constructor(
    val view: ChatMessageThreadRootHeaderView
) : RecyclerView.ViewHolder(view.rootView) {
    companion object {
        fun withParent(parent: ViewGroup): ChatMessageThreadRootHeaderViewHolder {
            val view = ChatMessageThreadRootHeaderView.withParent(parent)
            return ChatMessageThreadRootHeaderViewHolder(view)
        }
    }
}
