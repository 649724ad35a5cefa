/*
 * Renders a chat feed message whose details are a blog item. It resolves the referenced article
 * and its content, then fills the title and excerpt views of the blog-event layout that is handed
 * to the base view type.
 */
package circlet.android.ui.chat.messages.feed

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.android.ui.chat.messages.CommonChatMessageViewType
import circlet.android.ui.chat.messages.CommonChatMessageViewTypeServices
import circlet.blogs.api.M2BlogItemContent
import circlet.platform.client.resolve
import com.jetbrains.circlet.R

class ChatMessageWithM2BlogItemContentViewType(
    services: CommonChatMessageViewTypeServices
) : CommonChatMessageViewType(services, R.layout.chat_message_content_blog_event) {

    /**
     * Keyed by this class, so rows of this kind get their own recycler view type id.
     */
    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithM2BlogItemContentViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        if (details is M2BlogItemContent) {
            val article = details.article.resolve()
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_blog_event_title).text = article.notEmptyTitle()
            // Only the first 50 characters of the resolved content are shown, and shorter content
            // appears whole.
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_blog_event_text).text = details.articleContent.resolve().content.take(50)
        }
    }
}
