/*
 * Builds a RecyclerView holder for one chat row by inflating a ChatsListAnyChatView under the
 * given parent and attaching a presenter that renders chats into it.
 */
package circlet.android.ui.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import circlet.android.ui.members.widgets.ProfilePicturesLoader

/**
 * The constructor is private, so instances are made only through holder(), which inflates the view
 * first.
 */
class ChatsListAnyChatViewHolder private constructor(
    picturesLoader: ProfilePicturesLoader,
    view: ChatsListAnyChatView
) : RecyclerView.ViewHolder(view.rootView) {

    companion object {
        fun holder(picturesLoader: ProfilePicturesLoader, parent: ViewGroup): ChatsListAnyChatViewHolder {
            val view: ChatsListAnyChatView = ChatsListAnyChatView.withParentView(parent)
            return ChatsListAnyChatViewHolder(picturesLoader, view)
        }
    }

    val presenter: ChatsListAnyChatPresenter = ChatsListAnyChatPresenter(picturesLoader, view)
}
