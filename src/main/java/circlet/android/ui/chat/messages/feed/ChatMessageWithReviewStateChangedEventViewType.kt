/*
 * Shows a review's new state as a single sentence in the shared service-only text layout, mapping
 * each CodeReviewState to a past-tense verb.
 */
package circlet.android.ui.chat.messages.feed

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.CodeReviewState
import circlet.code.api.ReviewStateChangedEvent
import com.jetbrains.circlet.R

class ChatMessageWithReviewStateChangedEventViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text) {

    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithReviewStateChangedEventViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is ReviewStateChangedEvent) {
            // This when expression must be exhaustive over CodeReviewState, so a new state will
            // not compile until it gets a verb here.
            val text = when (details.state) {
                CodeReviewState.Opened -> "reopened"
                CodeReviewState.Closed -> "closed"
                CodeReviewState.Deleted -> "deleted"
            }
            // The verb is joined to a fixed tail; for example, Closed yields "closed the review".
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_only_text_value).text = "$text the review"
        }
    }
}
