/*
 * Renders a chat message by putting its raw text into the same service-only-text layout that the
 * package message type uses. It does not inspect the message details.
 */
package circlet.android.ui.chat.messages

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId

import com.jetbrains.circlet.R

class ChatMessageWithServiceMessageAsTextViewType(services: CommonChatMessageViewTypeServices) :
    CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text) {

    /**
     * The id is keyed by this class, so it stays distinct from the package view type even though
     * both share one layout.
     */
    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithServiceMessageAsTextViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_only_text_value)!!
            .text = message.message.message.text
    }
}
