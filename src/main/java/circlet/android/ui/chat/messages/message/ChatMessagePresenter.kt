/*
 * Pairs a root view with a method that draws a message into it.
 */
package circlet.android.ui.chat.messages.message

import android.view.View
import circlet.android.domain.chats.AM2MessageVm

interface ChatMessagePresenter {
    val rootView: View
    fun drawMessage(message: AM2MessageVm)
}
