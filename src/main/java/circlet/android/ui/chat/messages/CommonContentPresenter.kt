/*
 * Contract for filling a message's type-specific content inside an already created row view.
 */
package circlet.android.ui.chat.messages

import android.view.View

import circlet.android.domain.chats.AM2MessageVm

interface CommonContentPresenter {
    /**
     * заполняет содержимое сообщения
     */
    fun drawMessage(message: AM2MessageVm, view: View)
}
