/*
 * Inflates the thread root header layout, finds its origin-channel `TextView` once, and lets
 * callers fill that label through `setOriginChannelName`.
 */
package circlet.android.ui.chat.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jetbrains.circlet.R

class ChatMessageThreadRootHeaderView private constructor(
    val rootView: View
) {
    /**
     * Looked up once at construction. The `!!` fails immediately if the layout lacks this id.
     */
    private val threadOriginChannel = rootView.findViewById<TextView>(R.id.chat_message_thread_root_header_origin_channel)!!

    fun setOriginChannelName(name: String) {
        // The name is inserted into a formatted string resource rather than shown on its own.
        threadOriginChannel.text = rootView.context.getString(R.string.chat_message_thread_root_origin_channel, name)
    }

    companion object {
        fun withParent(parent: ViewGroup): ChatMessageThreadRootHeaderView {
            val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_message_thread_root_header, parent, false)!!
            return ChatMessageThreadRootHeaderView(rootView)
        }
    }
}
