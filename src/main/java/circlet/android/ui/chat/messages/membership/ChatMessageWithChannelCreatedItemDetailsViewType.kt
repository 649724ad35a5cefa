/*
 * Renders a channel-created service message in the service-only text layout. drawMessage acts only
 * when the details are M2ChannelCreatedItemDetails and copies the message text as is; for any
 * other details type the view is left unchanged.
 */
package circlet.android.ui.chat.messages.membership

import android.view.View
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.M2ChannelCreatedItemDetails
import com.jetbrains.circlet.R

internal class ChatMessageWithChannelCreatedItemDetailsViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text) {

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is M2ChannelCreatedItemDetails) {
            // The !! throws if the layout given to the superclass lacks this id.
            view.findViewById<TextViewWithLinksFixes>(
                R.id.chat_message_content_only_text_value
            )!!
                .text = message.message.message.text
        }
    }

    /**
     * Keyed by this class, so each view type class gets its own id.
     */
    override val viewTypeId: XARecyclerViewTypeId =
        XARecyclerViewTypeId(ChatMessageWithChannelCreatedItemDetailsViewType::class)
}
