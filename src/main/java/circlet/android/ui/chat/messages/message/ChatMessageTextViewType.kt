/*
 * Renders an ordinary text chat message in the text content layout. drawMessage looks up the text
 * view and hands it, together with the inner message, to the shared text renderer from services,
 * which decides how the text is drawn.
 */
package circlet.android.ui.chat.messages.message

import android.view.View
import android.widget.TextView
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import com.jetbrains.circlet.R

internal class ChatMessageTextViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_text) {

    override fun drawMessage(message: AM2MessageVm, view: View) {
        // The !! throws if chat_message_content_text lacks this id.
        val textView = view.findViewById<TextView>(R.id.chat_message_content_text_text)!!
        // Passes message.message, not the wrapper, so the renderer sees the inner message.
        services.messagesTextRender.render(textView, message.message)
    }

    /**
     * The class-based id separates this view type from the service message types.
     */
    override val viewTypeId: XARecyclerViewTypeId = XARecyclerViewTypeId(ChatMessageTextViewType::class)
}
