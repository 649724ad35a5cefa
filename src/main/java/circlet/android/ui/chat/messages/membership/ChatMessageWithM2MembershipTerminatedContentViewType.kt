/*
 * Renders a membership-terminated service message in the negative service-only text layout. It
 * appends the resolved role and a date suffix to the message text. Only
 * M2MembershipTerminatedContent details are handled, and any other type leaves the view unchanged.
 */
package circlet.android.ui.chat.messages.membership

import android.view.View
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.td.M2MembershipTerminatedContent
import circlet.platform.client.resolve
import com.jetbrains.circlet.R

internal class ChatMessageWithM2MembershipTerminatedContentViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text_negative) {

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is M2MembershipTerminatedContent) {
            val membership = resolve(details.membership)
            // The date comes from activeSince, the same field the created-membership view reads.
            // Null at any step means no suffix.
            val date = membership.activeSince?.dateTime?.toDate()
            val since = if (date != null) " since ${services.dateFormatter.format(date)}" else ""
            val role = resolve(membership.role).name
            view.findViewById<TextViewWithLinksFixes>(
                R.id.chat_message_content_only_text_value
            )!!
                .text = "${message.message.message.text} as $role${since}"
        }
    }

    override val viewTypeId: XARecyclerViewTypeId =
        XARecyclerViewTypeId(ChatMessageWithM2MembershipTerminatedContentViewType::class)
}
