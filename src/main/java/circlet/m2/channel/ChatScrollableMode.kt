package circlet.m2.channel

import circlet.common.m2.MessagePosition

sealed class ChatScrollableMode {
    object KeepPosition : ChatScrollableMode() {
        override fun toString(): String = "KeepPosition"
    }
    object ScrollToBottom : ChatScrollableMode() {
        override fun toString(): String = "ScrollToBottom"
    }
    class FocusMessage(val messageId: String, val pos: MessagePosition = MessagePosition.First, val smooth: Boolean = false) : ChatScrollableMode() {
        override fun toString(): String = "FocusMessage{$pos, messageId=$messageId, smooth=$smooth}"
    }
}
