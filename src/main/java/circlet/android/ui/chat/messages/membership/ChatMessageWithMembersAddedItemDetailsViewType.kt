/*
 * Renders a members-added service message in the service-only text layout by copying the message
 * text unchanged. It writes only when the details are MembersAddedItemDetails; for other types the
 * text view keeps its previous content.
 */
package circlet.android.ui.chat.messages.membership

import android.view.View
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.MembersAddedItemDetails
import com.jetbrains.circlet.R

internal class ChatMessageWithMembersAddedItemDetailsViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text) {

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is MembersAddedItemDetails) {
            // The !! throws if the layout lacks this id.
            view.findViewById<TextViewWithLinksFixes>(
                R.id.chat_message_content_only_text_value
            )!!
                .text = message.message.message.text
        }
    }

    /**
     * The class-based id keeps this view type distinct from the others.
     */
    override val viewTypeId: XARecyclerViewTypeId =
        XARecyclerViewTypeId(ChatMessageWithMembersAddedItemDetailsViewType::class)
}
