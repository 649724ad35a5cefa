/*
 * Renders a review feed message about branch tracking. The boolean track flag picks the prefix
 * phrase, and the event's branch is shown by its display name, both in the branch-track layout.
 */
package circlet.android.ui.chat.messages.feed

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.displayName
import circlet.client.api.toBranchInfo
import circlet.code.api.ReviewBranchTrackEvent
import com.jetbrains.circlet.R

class ChatMessageWithReviewBranchTrackEventViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_feed_review_branch_track_event) {

    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithReviewBranchTrackEventViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        // Details of any other type skip both writes, so neither text view is set by this call.
        if (details is ReviewBranchTrackEvent) {
            // A when on a Boolean covers both values, so no else branch is needed.
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_feed_review_branch_track_event_prefix).text = when(details.track) {
                true -> "started tracking branch"
                false -> "stopped tracking branch"
            }
            // The event's branch is first turned into branch info, and then its display name is
            // read.
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_feed_review_branch_track_event_branch_name).text = toBranchInfo(details.branch, "").displayName
        }
    }
}
