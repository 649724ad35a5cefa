/*
 * Shows a reviewer being added to or removed from a review. The event's user reference is read
 * through a live property, the user's small avatar is loaded into the picture view, and their full
 * name is followed by the change phrase.
 */
package circlet.android.ui.chat.messages.feed

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.PicturePresenceView
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.ReviewerChangedType
import circlet.client.api.englishFullName
import circlet.code.api.ReviewerChangedEvent
import circlet.platform.client.property
import com.jetbrains.circlet.R

import runtime.reactive.live

class ChatMessageWithReviewerChangedEventViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_feed_reviewer_changed_event) {

    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithReviewerChangedEventViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is ReviewerChangedEvent) {
            // Only Joined gives the "added" phrase, and every other change type falls through to
            // the "removed" phrase. The leading space separates the phrase from the name.
            val text = if (details.changeType == ReviewerChangedType.Joined) " is added as a reviewer"
            else " is removed from reviewers"
            val member = details.uid.property().live
            // The avatar is loaded into the inner picture of the presence view, with the member's
            // name passed along.
            services.profilePicturesLoader.loadListsPicture(member.smallAvatar, view.findViewById<PicturePresenceView>(R.id.chat_message_content_feed_reviewer_changed_event_member_picture).picture, member.name)
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_feed_reviewer_changed_event_text).text = member.englishFullName() + text
        }
    }
}
