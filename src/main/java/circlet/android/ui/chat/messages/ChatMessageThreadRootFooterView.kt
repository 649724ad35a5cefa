/*
 * Inflates the thread root footer layout and keeps its root view. The private constructor makes
 * `withParent` the only way to create one.
 */
package circlet.android.ui.chat.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jetbrains.circlet.R

class ChatMessageThreadRootFooterView private constructor(
    val rootView: View
) {
    companion object {
        fun withParent(parent: ViewGroup): ChatMessageThreadRootFooterView {
            // Passing `false` lets the parent supply layout params while leaving attachment to the
            // RecyclerView.
            val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_message_thread_root_footer, parent, false)!!
            return ChatMessageThreadRootFooterView(rootView)
        }
    }
}
