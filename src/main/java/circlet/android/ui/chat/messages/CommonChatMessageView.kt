/*
 * Assembles the view for one chat message row: a shared outer message frame with a type-specific
 * content layout placed inside it, wired to presenters.
 */
package circlet.android.ui.chat.messages

import android.view.LayoutInflater
import android.view.ViewGroup

import circlet.android.ui.chat.messages.message.FatChatMessagePresenter
import circlet.android.ui.chat.messages.message.FatChatMessageViewImpl

class CommonChatMessageView(
    parent: ViewGroup,
    contentViewId: Int,
    services: CommonChatMessageViewTypeServices,
    commonContentPresenter: CommonContentPresenter
) {
    /**
     * Runs once at construction: the frame is created under parent, the content is attached to it,
     * and the resulting CommonPresenter draws the frame and then the content.
     */
    val presenter = let {
        val fatChatMessageView = FatChatMessageViewImpl.withParentView(parent)

        // Inflated with a null root, so the layout's root params are not resolved against parent;
        // attaching is left to setContentDetails.
        val contentView = LayoutInflater.from(parent.context).inflate(contentViewId, null)
            ?: throw NullPointerException()
        fatChatMessageView.setContentDetails(contentView)

        val fatChatMessagePresenter =
            FatChatMessagePresenter(parent.context, fatChatMessageView, services)

        CommonPresenter(fatChatMessageView.rootView, fatChatMessagePresenter, commonContentPresenter)
    }

}
