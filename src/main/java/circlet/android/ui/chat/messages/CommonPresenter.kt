/*
 * Chat message presenter that draws a row in two steps: the shared message frame first, then the
 * type-specific content.
 */
package circlet.android.ui.chat.messages

import android.view.View

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.ui.chat.messages.message.ChatMessagePresenter
import circlet.android.ui.chat.messages.message.FatChatMessagePresenter

class CommonPresenter(
    override val rootView: View,
    private val fatPresenter: FatChatMessagePresenter,
    private val commonContentPresenter: CommonContentPresenter
) : ChatMessagePresenter {
    override fun drawMessage(message: AM2MessageVm) {
        fatPresenter.drawMessage(message)
        // Receives the whole row root view, so the content presenter looks up its own views inside
        // it.
        commonContentPresenter.drawMessage(message, rootView)
    }
}
