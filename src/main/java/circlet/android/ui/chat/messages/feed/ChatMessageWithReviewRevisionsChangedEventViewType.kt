/*
 * Turns a review revisions event into a multi-line text block. The block starts with a header that
 * getHeader builds from the change type and commit count, followed by two lines per commit: its
 * message, then its date and author. Each commit reference is resolved while the text is being
 * built, and the finished block is set on the shared service-only text view.
 */
package circlet.android.ui.chat.messages.feed

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.client.api.ReviewRevisionsChangedType
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.platform.api.millis
import circlet.platform.client.resolve
import com.jetbrains.circlet.R

import runtime.date.formatDateTime
import runtime.stringUtils.pluralize

class ChatMessageWithReviewRevisionsChangedEventViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text){

    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithReviewRevisionsChangedEventViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is ReviewRevisionsChangedEvent) {
            val sb = buildString {
                val header = getHeader(details)
                appendln(header)
                // The last commit's id marks the entry that ends the text. With no commits this is
                // null and the loop never runs, so the text is just the header plus a line break.
                val lastRevisionId = details.commits.lastOrNull()?.id
                details.commits.forEach { revisionXRef ->
                    val rev = revisionXRef.resolve()
                    appendln("• ${rev.message}")
                    // This is the second line of an entry, indented two spaces: the formatted
                    // date, then ", " and the author name.
                    val text = "  ${formatDateTime(rev.date.millis)}, ${rev.authorName}"
                    // the last revision gets no trailing line break
                    if (revisionXRef.id == lastRevisionId)
                        append(text)
                    else
                        appendln(text)
                }
            }
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_only_text_value).text = sb
        }
    }

    /**
     * Picks a phrase from the change type and commit count. The when is exhaustive over
     * ReviewRevisionsChangedType, so a new type needs a branch here.
     */
    private fun getHeader(feedEvent: ReviewRevisionsChangedEvent): String {
        return when(feedEvent.changeType) {
            ReviewRevisionsChangedType.Added -> {
                // When there are commits, the count and the pluralized word form the phrase; for
                // example, one added commit gives "added 1 ", then "revision" as pluralize returns
                // it for 1, then " to review". With no commits, a fixed sentence is used instead.
                if (feedEvent.commits.isNotEmpty()) {
                    "added ${feedEvent.commits.size} ${"revision".pluralize(
                        feedEvent.commits.size
                    )} to review"
                } else {
                    "No new commits added"
                }
            }
            ReviewRevisionsChangedType.Removed -> {
                if (feedEvent.commits.isNotEmpty()) {
                    "removed ${feedEvent.commits.size} ${"revision".pluralize(
                        feedEvent.commits.size
                    )} from review"
                } else {
                    "No commits removed from the review"
                }
            }
            ReviewRevisionsChangedType.Created -> {
                if (feedEvent.commits.isNotEmpty()) {
                    "created a review with ${feedEvent.commits.size} ${"revision".pluralize(
                        feedEvent.commits.size
                    )}"
                } else {
                    "Empty review created (no revisions)"
                }
            }
        }
    }
}
