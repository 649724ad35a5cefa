/*
 * Draws a message whose content was deleted. The shared undefined layout's single text view gets a
 * fixed "deleted" string resource, and nothing is read from the message itself.
 */
package circlet.android.ui.chat.messages.message

import android.view.View
import android.widget.TextView

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices

import com.jetbrains.circlet.R

class ChatMessageWithDeletedContentViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_undefined) {

    override val viewTypeId: XARecyclerViewTypeId =
        XARecyclerViewTypeId(ChatMessageWithDeletedContentViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        // The !! requires the layout to contain chat_message_content_undefined_text.
        val textView = view.findViewById<TextView>(R.id.chat_message_content_undefined_text)!!
        textView.text = view.context.getString(R.string.chat_message_content_deleted)
    }
}
