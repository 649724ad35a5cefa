/*
 * Renders chat messages whose details are package content as one line in the service-only-text
 * layout. The line is the message text plus the package's display name. The base view type
 * receives the layout; this class supplies only the view type id and `drawMessage`.
 */
package circlet.android.ui.chat.messages

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.TextViewWithLinksFixes
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId
import circlet.client.api.packages.chat.M2PackageContentDetails
import circlet.packages.extensions.getDisplayName

import com.jetbrains.circlet.R

class ChatMessageWithPackagesMessageViewType(services: CommonChatMessageViewTypeServices) :
    CommonChatMessageViewType(services, R.layout.chat_message_content_service_only_text) {

    override val viewTypeId = XARecyclerViewTypeId(ChatMessageWithPackagesMessageViewType::class)

    override fun drawMessage(message: AM2MessageVm, view: View) {
        val details = message.message.message.details
        // For any other details type the text view is not written, so it keeps whatever text it
        // already had.
        if (details is M2PackageContentDetails) {
            view.findViewById<TextViewWithLinksFixes>(R.id.chat_message_content_only_text_value)!!
                .text = "${message.message.message.text} ${details.pkg.type.getDisplayName(details.pkg.name)}"
        }
    }
}
