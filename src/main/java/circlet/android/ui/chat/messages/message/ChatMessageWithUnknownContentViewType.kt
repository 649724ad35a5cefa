/*
 * Draws a message whose content type has no dedicated view. It reuses the undefined layout and
 * formats the unknown-content string resource with the message's raw text as its argument.
 */
package circlet.android.ui.chat.messages.message

import android.view.View
import android.widget.TextView

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices

import com.jetbrains.circlet.R

class ChatMessageWithUnknownContentViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_undefined) {

    /**
     * Its own view type id keeps it apart from the deleted-content type, even though both inflate
     * the same layout.
     */
    override val viewTypeId: XARecyclerViewTypeId =
        XARecyclerViewTypeId(ChatMessageWithUnknownContentViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val textView = view.findViewById<TextView>(R.id.chat_message_content_undefined_text)!!
        textView.text = view.context.getString(R.string.chat_message_content_unknown, message.message.message.text)
    }
}
