/*
 * Renders a membership-created service message in the positive service-only text layout. It adds
 * the member's role and, when known, the date the membership became active. The membership and
 * then its role are references, resolved with resolve before their fields are read. Details of any
 * other type leave the view unchanged.
 */
package circlet.android.ui.chat.messages.membership

import android.view.View
import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.td.M2MembershipCreatedContent
import circlet.platform.client.resolve
import com.jetbrains.circlet.R

internal class ChatMessageWithM2MembershipCreatedContentContentViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text_positive) {

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is M2MembershipCreatedContent) {
            val membership = resolve(details.membership)
            // A null activeSince or dateTime gives null here, which drops the date suffix.
            val date = membership.activeSince?.dateTime?.toDate()
            // The leading space belongs to the suffix, so a missing date leaves no trailing blank.
            val since =
                if (date != null) {
                    " since ${services.dateFormatter.format(
                        date
                    )}"
                } else ""
            val role =
                resolve(membership.role).name
            // Example: text "joined the team", role "Admin" and date "Jan 5" give "joined the team
            // as Admin since Jan 5"; with no date the text ends at "as Admin".
            view.findViewById<TextViewWithLinksFixes>(
                R.id.chat_message_content_only_text_value
            )!!
                .text = "${message.message.message.text} as $role$since"
        }
    }

    override val viewTypeId: XARecyclerViewTypeId =
        XARecyclerViewTypeId(ChatMessageWithM2MembershipCreatedContentContentViewType::class)
}
