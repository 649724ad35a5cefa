/*
 * Shows a participant's review verdict as one line of text in the shared service-only text layout,
 * mapping the completion state to a phrase.
 */
package circlet.android.ui.chat.messages.feed

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.CodeReviewParticipantState
import circlet.code.api.ReviewCompletionStateChangedEvent
import com.jetbrains.circlet.R

class ChatMessageWithReviewCompletionStateChangedEventViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text) {

    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithReviewCompletionStateChangedEventViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is ReviewCompletionStateChangedEvent) {
            // Because this when is used as an expression, it must cover every
            // CodeReviewParticipantState value to compile, so adding a state means adding a phrase
            // here.
            val text = when (details.state) {
                CodeReviewParticipantState.Accepted -> "accepted the changes"
                CodeReviewParticipantState.Rejected -> "raised concern about the changes"
            }
            // This is the only write to the view, and it happens only when the details are this
            // event type.
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_only_text_value).text = text
        }
    }
}
